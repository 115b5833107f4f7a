package com.selnevo.shahname;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int actionbar_bg = 2130968576;
        public static final int colors = 2130968578;
        public static final int statusbar_bg = 2130968577;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
    }

    public static final class drawable {
        public static final int bb = 2130837504;
        public static final int bg_main = 2130837505;
        public static final int border = 2130837506;
        public static final int br = 2130837507;
        public static final int btn_down = 2130837508;
        public static final int btn_pause = 2130837509;
        public static final int btn_play = 2130837510;
        public static final int click = 2130837511;
        public static final int click_selector = 2130837512;
        public static final int ekbatanlogo = 2130837513;
        public static final int f01 = 2130837514;
        public static final int f02 = 2130837515;
        public static final int f03 = 2130837516;
        public static final int f04 = 2130837517;
        public static final int f05 = 2130837518;
        public static final int f06 = 2130837519;
        public static final int f07 = 2130837520;
        public static final int f08 = 2130837521;
        public static final int f09 = 2130837522;
        public static final int f10 = 2130837523;
        public static final int font_select_lay = 2130837524;
        public static final int font_selector = 2130837525;
        public static final int ic_action_back = 2130837526;
        public static final int ic_action_download = 2130837527;
        public static final int ic_action_edit = 2130837528;
        public static final int ic_action_list_favorite = 2130837529;
        public static final int ic_action_list_unfavorite = 2130837530;
        public static final int ic_action_not_important = 2130837531;
        public static final int ic_action_play = 2130837532;
        public static final int ic_action_share = 2130837533;
        public static final int ic_action_stop = 2130837534;
        public static final int ic_action_text = 2130837535;
        public static final int ic_launcher = 2130837536;
        public static final int jjj = 2130837537;
        public static final int logo = 2130837538;
        public static final int logo_select_lay = 2130837539;
        public static final int logo_selector = 2130837540;
        public static final int menu_01 = 2130837541;
        public static final int menu_02 = 2130837542;
        public static final int menu_03 = 2130837543;
        public static final int menu_04 = 2130837544;
        public static final int menu_select_lay = 2130837545;
        public static final int menu_selector = 2130837546;
        public static final int pl = 2130837547;
        public static final int poem_top = 2130837548;
        public static final int pulse_divider = 2130837549;
        public static final int s01 = 2130837550;
        public static final int s02 = 2130837551;
        public static final int s03 = 2130837552;
        public static final int s04 = 2130837553;
        public static final int s05 = 2130837554;
        public static final int s06 = 2130837555;
        public static final int s07 = 2130837556;
        public static final int s08 = 2130837557;
        public static final int s09 = 2130837558;
        public static final int s10 = 2130837559;
        public static final int trans = 2130837560;
    }

    public static final class id {
        public static final int LinearLayout1 = 2131296257;
        public static final int RelativeLayout1 = 2131296284;
        public static final int action_settings = 2131296307;
        public static final int horizontalScrollView1 = 2131296267;
        public static final int ibBack = 2131296261;
        public static final int ibBback = 2131296263;
        public static final int ibEdit = 2131296272;
        public static final int ibFavorite = 2131296274;
        public static final int ibFont01 = 2131296286;
        public static final int ibFont02 = 2131296287;
        public static final int ibFont03 = 2131296288;
        public static final int ibFont04 = 2131296289;
        public static final int ibFont05 = 2131296290;
        public static final int ibFont06 = 2131296291;
        public static final int ibFont07 = 2131296292;
        public static final int ibFont08 = 2131296293;
        public static final int ibFont09 = 2131296294;
        public static final int ibFont10 = 2131296295;
        public static final int ibLike = 2131296283;
        public static final int ibLogo = 2131296266;
        public static final int ibMenu01 = 2131296271;
        public static final int ibMenu02 = 2131296270;
        public static final int ibMenu03 = 2131296269;
        public static final int ibMenu04 = 2131296268;
        public static final int ibShare = 2131296275;
        public static final int ibSize = 2131296273;
        public static final int ibSize01 = 2131296296;
        public static final int ibSize02 = 2131296297;
        public static final int ibSize03 = 2131296298;
        public static final int ibSize04 = 2131296299;
        public static final int ibSize05 = 2131296300;
        public static final int ibSize06 = 2131296301;
        public static final int ibSize07 = 2131296302;
        public static final int ibSize08 = 2131296303;
        public static final int ibSize09 = 2131296304;
        public static final int ibSize10 = 2131296305;
        public static final int ibStartactivity = 2131296285;
        public static final int imageView1 = 2131296280;
        public static final int imageView2 = 2131296282;
        public static final int item2 = 2131296308;
        public static final int liFonts = 2131296276;
        public static final int liSizes = 2131296277;
        public static final int lstFav = 2131296264;
        public static final int lstIndex = 2131296265;
        public static final int lstSubIndex = 2131296279;
        public static final int lvSound = 2131296262;
        public static final int mnc_delete = 2131296306;
        public static final int scrollView1 = 2131296256;
        public static final int textView1 = 2131296281;
        public static final int tv1 = 2131296258;
        public static final int tv2 = 2131296259;
        public static final int tv3 = 2131296260;
        public static final int tvShow = 2131296278;
    }

    public static final class layout {
        public static final int activity_about = 2130903040;
        public static final int activity_dastan = 2130903041;
        public static final int activity_fav = 2130903042;
        public static final int activity_index = 2130903043;
        public static final int activity_main = 2130903044;
        public static final int activity_show = 2130903045;
        public static final int activity_sub_index = 2130903046;
        public static final int custome = 2130903047;
        public static final int custome_fav = 2130903048;
        public static final int include_fonts = 2130903049;
        public static final int include_sizes = 2130903050;
    }

    public static final class menu {
        public static final int context_menu = 2131230720;
        public static final int main = 2131230721;
        public static final int menumain = 2131230722;
    }

    public static final class string {
        public static final int action_settings = 2131165185;
        public static final int app_name = 2131165184;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099649;
        public static final int AppTheme = 2131099650;
        public static final int mydialogstyle = 2131099648;
    }
}
