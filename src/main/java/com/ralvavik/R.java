package com.ralvavik;

public final class R {

    public static final class attr {
        public static int appWidgetInnerRadius = 2130968627;
        public static int appWidgetPadding = 2130968628;
        public static int appWidgetRadius = 2130968629;

        private attr() {
        }
    }

    public static final class color {
        public static int colorPrimary = 2131099719;
        public static int colorPrimaryDark = 2131099720;
        public static int iconBackground = 2131099827;
        public static int light_blue_200 = 2131099836;
        public static int light_blue_50 = 2131099837;
        public static int light_blue_600 = 2131099838;
        public static int light_blue_900 = 2131099839;
        public static int splashscreen_background = 2131100395;
        public static int widget_background = 2131100418;
        public static int widget_text = 2131100419;

        private color() {
        }
    }

    public static final class dimen {
        public static int widget_margin = 2131165780;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_widget_background = 2131230862;
        public static int app_widget_inner_view_background = 2131230863;
        public static int assets_images_backgrounddarkmobile = 2131230864;
        public static int assets_images_illumtorilogo = 2131230865;
        public static int circle_checked = 2131230877;
        public static int circle_with_border = 2131230878;
        public static int example_appwidget_preview = 2131230905;
        public static int node_modules_reactnativepellricheditor_img_blockquote = 2131230955;
        public static int node_modules_reactnativepellricheditor_img_bold = 2131230956;
        public static int node_modules_reactnativepellricheditor_img_checkbox = 2131230957;
        public static int node_modules_reactnativepellricheditor_img_code = 2131230958;
        public static int node_modules_reactnativepellricheditor_img_fontsize = 2131230959;
        public static int node_modules_reactnativepellricheditor_img_image = 2131230960;
        public static int node_modules_reactnativepellricheditor_img_indent = 2131230961;
        public static int node_modules_reactnativepellricheditor_img_italic = 2131230962;
        public static int node_modules_reactnativepellricheditor_img_justify_center = 2131230963;
        public static int node_modules_reactnativepellricheditor_img_justify_full = 2131230964;
        public static int node_modules_reactnativepellricheditor_img_justify_left = 2131230965;
        public static int node_modules_reactnativepellricheditor_img_justify_right = 2131230966;
        public static int node_modules_reactnativepellricheditor_img_keyboard = 2131230967;
        public static int node_modules_reactnativepellricheditor_img_line = 2131230968;
        public static int node_modules_reactnativepellricheditor_img_link = 2131230969;
        public static int node_modules_reactnativepellricheditor_img_ol = 2131230970;
        public static int node_modules_reactnativepellricheditor_img_outdent = 2131230971;
        public static int node_modules_reactnativepellricheditor_img_redo = 2131230972;
        public static int node_modules_reactnativepellricheditor_img_remove_format = 2131230973;
        public static int node_modules_reactnativepellricheditor_img_strikethrough = 2131230974;
        public static int node_modules_reactnativepellricheditor_img_subscript = 2131230975;
        public static int node_modules_reactnativepellricheditor_img_superscript = 2131230976;
        public static int node_modules_reactnativepellricheditor_img_table = 2131230977;
        public static int node_modules_reactnativepellricheditor_img_ul = 2131230978;
        public static int node_modules_reactnativepellricheditor_img_underline = 2131230979;
        public static int node_modules_reactnativepellricheditor_img_undo = 2131230980;
        public static int node_modules_reactnativepellricheditor_img_video = 2131230981;
        public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_blackgradient = 2131230982;
        public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_blackgradientrotated = 2131230983;
        public static int node_modules_reactnativewheelcolorpicker_assets_graphics_ui_colorwheel = 2131230984;
        public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131230985;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131230986;
        public static int notification_icon = 2131230994;
        public static int rn_edit_text_material = 2131231002;
        public static int splashscreen = 2131231003;
        public static int splashscreen_image = 2131231004;

        private drawable() {
        }
    }

    public static final class id {
        public static int check_circle = 2131296379;
        public static int habit_list_view = 2131296490;
        public static int habit_name_text = 2131296491;

        private id() {
        }
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131361844;

        private integer() {
        }
    }

    public static final class layout {
        public static int habit_list_item = 2131492919;
        public static int ralvavik_habits = 2131492920;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_background = 2131558401;
        public static int ic_launcher_foreground = 2131558402;
        public static int ic_launcher_round = 2131558403;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 2131689475;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 2131689476;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 2131689477;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 2131689478;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 2131689479;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 2131689480;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 2131689481;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 2131689482;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 2131689483;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 2131689484;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 2131689485;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 2131689486;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 2131689487;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 2131689488;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131689489;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131689490;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 2131689491;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 2131689492;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 2131689493;

        private raw() {
        }
    }

    public static final class string {
        public static int add_widget = 2131755037;
        public static int app_name = 2131755040;
        public static int app_widget_description = 2131755041;
        public static int appwidget_text = 2131755043;
        public static int check_circle = 2131755084;
        public static int expo_splash_screen_resize_mode = 2131755122;
        public static int expo_splash_screen_status_bar_translucent = 2131755123;
        public static int gcm_defaultSenderId = 2131755143;
        public static int google_api_key = 2131755147;
        public static int google_app_id = 2131755148;
        public static int google_crash_reporting_api_key = 2131755149;
        public static int google_storage_bucket = 2131755150;
        public static int no_habits_message = 2131755235;
        public static int project_id = 2131755243;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820554;
        public static int AppTheme_AppWidgetContainer = 2131820555;
        public static int AppTheme_AppWidgetContainerParent = 2131820556;
        public static int ResetEditText = 2131820860;
        public static int Theme_App_SplashScreen = 2131821067;
        public static int Widget_Ralvavik_AppWidget_Container = 2131821375;
        public static int Widget_Ralvavik_AppWidget_InnerView = 2131821376;

        private style() {
        }
    }

    public static final class styleable {
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;
        public static int[] AppWidgetAttrs = {2130968627, 2130968628, 2130968629};

        private styleable() {
        }
    }

    public static final class xml {
        public static int ralvavik_habits_info = 2131951619;

        private xml() {
        }
    }

    private R() {
    }
}
