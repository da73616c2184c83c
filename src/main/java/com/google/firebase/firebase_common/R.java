package com.google.firebase.firebase_common;

public final class R {
    private R() {}

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;

        private bool() {}
    }

    public static final class dimen {
        public static final int notification_action_icon_size = 0x7f0600b9;

        public static final int notification_action_text_size = 0x7f0600ba;

        public static final int notification_big_circle_margin = 0x7f0600bb;

        public static final int notification_content_margin_start = 0x7f0600bc;

        public static final int notification_large_icon_height = 0x7f0600bd;

        public static final int notification_large_icon_width = 0x7f0600be;

        public static final int notification_main_column_padding_top = 0x7f0600bf;

        public static final int notification_media_narrow_margin = 0x7f0600c0;

        public static final int notification_right_icon_size = 0x7f0600c1;

        public static final int notification_right_side_padding_top = 0x7f0600c2;

        public static final int notification_small_icon_background_padding = 0x7f0600c3;

        public static final int notification_small_icon_size_as_large = 0x7f0600c4;

        public static final int notification_subtext_size = 0x7f0600c5;

        public static final int notification_top_pad = 0x7f0600c6;

        public static final int notification_top_pad_large_text = 0x7f0600c7;

        private dimen() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f050090;

        public static final int notification_icon_bg_color = 0x7f050091;

        public static final int notification_material_background_media_default_color = 0x7f050092;

        public static final int primary_text_default_material_dark = 0x7f050098;

        public static final int ripple_material_light = 0x7f05009e;

        public static final int secondary_text_default_material_dark = 0x7f05009f;

        public static final int secondary_text_default_material_light = 0x7f0500a0;

        private color() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f0a0084;

        public static final int notification_action_tombstone = 0x7f0a0085;

        public static final int notification_media_action = 0x7f0a0086;

        public static final int notification_media_cancel_action = 0x7f0a0087;

        public static final int notification_template_big_media = 0x7f0a0088;

        public static final int notification_template_big_media_custom = 0x7f0a0089;

        public static final int notification_template_big_media_narrow = 0x7f0a008a;

        public static final int notification_template_big_media_narrow_custom = 0x7f0a008b;

        public static final int notification_template_custom_big = 0x7f0a008c;

        public static final int notification_template_icon_group = 0x7f0a008d;

        public static final int notification_template_lines_media = 0x7f0a008e;

        public static final int notification_template_media = 0x7f0a008f;

        public static final int notification_template_media_custom = 0x7f0a0090;

        public static final int notification_template_part_chronometer = 0x7f0a0091;

        public static final int notification_template_part_time = 0x7f0a0092;

        private layout() {}
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f090004;

        public static final int google_play_services_version = 0x7f090006;

        public static final int status_bar_notification_info_maxnum = 0x7f090009;

        private integer() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0700ee;

        public static final int notification_bg = 0x7f0700ef;

        public static final int notification_bg_low = 0x7f0700f0;

        public static final int notification_bg_low_normal = 0x7f0700f1;

        public static final int notification_bg_low_pressed = 0x7f0700f2;

        public static final int notification_bg_normal = 0x7f0700f3;

        public static final int notification_bg_normal_pressed = 0x7f0700f4;

        public static final int notification_icon_background = 0x7f0700f5;

        public static final int notification_template_icon_bg = 0x7f0700f6;

        public static final int notification_template_icon_low_bg = 0x7f0700f7;

        public static final int notification_tile_bg = 0x7f0700f8;

        public static final int notify_panel_notification_icon_bg = 0x7f0700f9;

        private drawable() {}
    }

    public static final class id {
        public static final int action0 = 0x7f080000;

        public static final int action_container = 0x7f080008;

        public static final int action_divider = 0x7f08000a;

        public static final int action_image = 0x7f08000b;

        public static final int action_text = 0x7f080011;

        public static final int actions = 0x7f080012;

        public static final int cancel_action = 0x7f080146;

        public static final int chronometer = 0x7f08014d;

        public static final int end_padder = 0x7f08018c;

        public static final int icon = 0x7f0801ee;

        public static final int icon_group = 0x7f0801ef;

        public static final int info = 0x7f0801f4;

        public static final int line1 = 0x7f0801fc;

        public static final int line3 = 0x7f0801fd;

        public static final int media_actions = 0x7f08025e;

        public static final int normal = 0x7f080267;

        public static final int notification_background = 0x7f080268;

        public static final int notification_main_column = 0x7f080269;

        public static final int notification_main_column_container = 0x7f08026a;

        public static final int right_icon = 0x7f08028f;

        public static final int right_side = 0x7f080290;

        public static final int status_bar_latest_event_content = 0x7f0802b8;

        public static final int text = 0x7f0802bc;

        public static final int text2 = 0x7f0802bd;

        public static final int time = 0x7f0802c3;

        public static final int title = 0x7f0802c4;

        private id() {}
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f0d00f1;

        public static final int status_bar_notification_info_overflow = 0x7f0d015d;

        private string() {}
    }
}
