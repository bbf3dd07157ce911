package com.huawei.hms.baselegacyapi;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099781;
        public static final int emui_color_gray_10 = 2131099782;
        public static final int emui_color_gray_7 = 2131099783;

        private color() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951915;

        private style() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558428;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131886567;
        public static final int hms_bindfaildlg_message = 2131886568;
        public static final int hms_bindfaildlg_title = 2131886569;
        public static final int hms_confirm = 2131886570;
        public static final int hms_is_spoof = 2131886571;
        public static final int hms_spoof_hints = 2131886572;

        private string() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131361960;

        private id() {
        }
    }
}
