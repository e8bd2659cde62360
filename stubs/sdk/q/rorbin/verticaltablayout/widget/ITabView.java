// Stand-in for VerticalTabLayout's ITabView: a tab, and its title (text with selected and normal colours).
package q.rorbin.verticaltablayout.widget;

/**
 * Offers only titles of text and colours; the library's ITabView also sets icons and badges, and a
 * title's text size.
 */
public interface ITabView {

    ITabView setTitle(TabTitle title);

    class TabTitle {
        private final String content;
        private final int colorSelected;
        private final int colorNormal;

        private TabTitle(Builder builder) {
            content = builder.content;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
        }

        public String getContent() {
            return content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        public static class Builder {
            private String content = "";
            private int colorSelected = 0xFFFF4081;
            private int colorNormal = 0xFF757575;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
