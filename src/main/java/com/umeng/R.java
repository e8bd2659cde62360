package com.umeng;

public final class R {
    private R() {

    }

    public static final class string {
        public static final int app_name = 0x7f13001f;
        public static final int umeng_socialize_sharetodouban = 0x7f130147;
        public static final int umeng_socialize_sharetolinkin = 0x7f130148;
        public static final int umeng_socialize_sharetorenren = 0x7f130149;
        public static final int umeng_socialize_sharetosina = 0x7f13014a;
        public static final int umeng_socialize_sharetotencent = 0x7f13014b;
        public static final int umeng_socialize_sharetotwitter = 0x7f13014c;

        private string() {

        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 0x7f0d018e;
        public static final int umeng_socialize_oauth_dialog = 0x7f0d01ab;
        public static final int umeng_socialize_share = 0x7f0d01ac;

        private layout() {

        }
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 0x7f080261;
        public static final int umeng_socialize_btn_bg = 0x7f080262;
        public static final int umeng_socialize_copy = 0x7f080263;
        public static final int umeng_socialize_copyurl = 0x7f080264;
        public static final int umeng_socialize_delete = 0x7f080265;
        public static final int umeng_socialize_edit_bg = 0x7f080266;
        public static final int umeng_socialize_menu_default = 0x7f080268;
        public static final int umeng_socialize_more = 0x7f080269;
        public static final int umeng_socialize_share_music = 0x7f08026a;
        public static final int umeng_socialize_share_video = 0x7f08026b;
        public static final int umeng_socialize_share_web = 0x7f08026c;

        private drawable() {

        }
    }

    public static final class id {
        public static final int progress_bar_parent = 0x7f0a039f;
        public static final int root = 0x7f0a03ff;
        public static final int socialize_image_view = 0x7f0a0460;
        public static final int socialize_text_view = 0x7f0a0461;
        public static final int umeng_back = 0x7f0a05e7;
        public static final int umeng_del = 0x7f0a05e8;
        public static final int umeng_image_edge = 0x7f0a05e9;
        public static final int umeng_share_btn = 0x7f0a05ea;
        public static final int umeng_share_icon = 0x7f0a05eb;
        public static final int umeng_socialize_follow = 0x7f0a05ec;
        public static final int umeng_socialize_follow_check = 0x7f0a05ed;
        public static final int umeng_socialize_share_bottom_area = 0x7f0a05ee;
        public static final int umeng_socialize_share_edittext = 0x7f0a05ef;
        public static final int umeng_socialize_share_titlebar = 0x7f0a05f0;
        public static final int umeng_socialize_share_word_num = 0x7f0a05f1;
        public static final int umeng_socialize_titlebar = 0x7f0a05f2;
        public static final int umeng_title = 0x7f0a05f3;
        public static final int umeng_web_title = 0x7f0a05f4;
        public static final int webView = 0x7f0a0622;

        private id() {

        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 0x7f140209;
        public static final int umeng_socialize_popup_dialog = 0x7f1402fb;

        private style() {

        }
    }
}
