package q.rorbin.verticaltablayout;

public final class R {
    private R() {

    }

    public static final class attr {
        public static final int indicator_color = 0x7f0401e0;
        public static final int indicator_corners = 0x7f0401e1;
        public static final int indicator_gravity = 0x7f0401e2;
        public static final int indicator_width = 0x7f0401e3;
        public static final int tab_height = 0x7f0403f9;
        public static final int tab_margin = 0x7f0403fa;
        public static final int tab_mode = 0x7f0403fb;

        private attr() {

        }
    }

    public static final class string {
        public static final int app_name = 0x7f13001f;

        private string() {

        }
    }

    public static final class drawable {
        public static final int man_01_none = 0x7f08019d;
        public static final int man_01_pressed = 0x7f08019e;
        public static final int man_02_none = 0x7f08019f;
        public static final int man_02_pressed = 0x7f0801a0;
        public static final int man_03_none = 0x7f0801a1;
        public static final int man_03_pressed = 0x7f0801a2;
        public static final int man_04_none = 0x7f0801a3;
        public static final int man_04_pressed = 0x7f0801a4;

        private drawable() {

        }
    }

    public static final class styleable {
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;
        public static final int[] VerticalTabLayout = new int[]{0x7f0401e0, 0x7f0401e1, 0x7f0401e2,
                0x7f0401e3, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb};

        private styleable() {

        }
    }

    public static final class layout {
        public static final int item_qtabview = 0x7f0d0114;

        private layout() {

        }
    }

    public static final class color {
        public static final int colorAccent = 0x7f06005b;
        public static final int colorPrimary = 0x7f06005e;
        public static final int colorPrimaryDark = 0x7f06005f;

        private color() {

        }
    }

    public static final class id {
        public static final int fill = 0x7f0a019b;
        public static final int fixed = 0x7f0a01a9;
        public static final int left = 0x7f0a02a3;
        public static final int right = 0x7f0a03d1;
        public static final int scrollable = 0x7f0a0436;

        private id() {

        }
    }
}
