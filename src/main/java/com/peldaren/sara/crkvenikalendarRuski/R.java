package com.peldaren.sara.crkvenikalendarRuski;

public final class R {
    private R() {}

    public static final class array {
        public static int Molitve = 2130903040;

        private array() {}
    }

    public static final class color {
        public static int blue = 2131099702;
        public static int colorAccent = 2131099721;
        public static int colorPrimary = 2131099722;
        public static int colorPrimaryDark = 2131099723;
        public static int gold = 2131099781;
        public static int grey = 2131099782;

        private color() {}
    }

    public static final class drawable {
        public static int a312 = 2131230771;
        public static int anim1 = 2131230854;
        public static int b29 = 2131230907;
        public static int backgr = 2131230908;
        public static int backgr0 = 2131230909;
        public static int backgr1 = 2131230910;
        public static int backgr10 = 2131230911;
        public static int backgr11 = 2131230912;
        public static int backgr12 = 2131230913;
        public static int backgr13 = 2131230914;
        public static int backgr14 = 2131230915;
        public static int backgr2 = 2131230916;
        public static int backgr3 = 2131230917;
        public static int backgr4 = 2131230918;
        public static int backgr5 = 2131230919;
        public static int backgr6 = 2131230920;
        public static int backgr7 = 2131230921;
        public static int backgr8 = 2131230922;
        public static int backgr9 = 2131230923;
        public static int bg4 = 2131230924;
        public static int bg7 = 2131230925;
        public static int bgkalendar1 = 2131230926;
        public static int cetvrtak_veliki = 2131230935;
        public static int close_button = 2131230936;
        public static int cveti = 2131230956;
        public static int ic_launcher_background = 2131230974;
        public static int ic_launcher_foreground = 2131230975;
        public static int ico = 2131230984;
        public static int ponedeljak_duhovni = 2131231060;
        public static int ponedeljak_vaskrs = 2131231061;
        public static int spasovdan = 2131231062;
        public static int trojica = 2131231066;
        public static int utorak_duhovni = 2131231067;
        public static int vaskrs = 2131231068;
        public static int vaskrsni_utorak = 2131231069;
        public static int velika_subota = 2131231070;
        public static int veliki_petak = 2131231071;
        public static int vrbica = 2131231072;
        public static int woodendesno = 2131231073;
        public static int woodenlevo = 2131231074;

        private drawable() {}
    }

    public static final class font {
        public static int miroslc = 2131296256;

        private font() {}
    }

    public static final class id {
        public static int Hspce1 = 2131361797;
        public static int Hspce2 = 2131361798;
        public static int Wspce1 = 2131361808;
        public static int Wspce2 = 2131361809;
        public static int about = 2131361810;
        public static int apsotolskitextView139 = 2131361904;
        public static int banner1 = 2131361913;
        public static int banner2 = 2131361914;
        public static int banner3 = 2131361915;
        public static int bozicnitextView137 = 2131361932;
        public static int button = 2131361938;
        public static int buttonBack = 2131361939;
        public static int buttonClose = 2131361940;
        public static int buttonForward = 2131361941;
        public static int buttonJutro = 2131361942;
        public static int buttonKlaendar = 2131361943;
        public static int buttonWidgetZitije = 2131361945;
        public static int buttonZitija = 2131361946;
        public static int closeButton = 2131361967;
        public static int con = 2131361971;
        public static int constraintLayout = 2131361974;
        public static int danUnedeljipop = 2131361988;
        public static int dan_u_nedelji_start = 2131361989;
        public static int danunedeljiAlaram = 2131361990;
        public static int danunedeljiwidget = 2131361991;
        public static int datim_popup = 2131361994;
        public static int datumAlaram = 2131361995;
        public static int datum_start = 2131361996;
        public static int datumwidhet = 2131361997;
        public static int frame1 = 2131362060;
        public static int framerow = 2131362061;
        public static int gospojinskitextView141 = 2131362068;
        public static int icon = 2131362082;
        public static int iconMesecpop = 2131362083;
        public static int iconpop111 = 2131362086;
        public static int imageAlarm = 2131362091;
        public static int imageView = 2131362092;
        public static int imageView2 = 2131362093;
        public static int imageView3 = 2131362094;
        public static int image_start = 2131362095;
        public static int imagewidget = 2131362097;
        public static int krstovdantextView143 = 2131362110;
        public static int l = 2131362111;
        public static int layout = 2131362113;
        public static int layout1 = 2131362114;
        public static int layout2 = 2131362115;
        public static int layout3 = 2131362116;
        public static int layout4 = 2131362117;
        public static int layout5 = 2131362118;
        public static int layout6 = 2131362119;
        public static int layout7 = 2131362120;
        public static int layout8 = 2131362121;
        public static int layoutlistView = 2131362122;
        public static int layoutpop = 2131362123;
        public static int linearLayout3 = 2131362131;
        public static int linearLayout4 = 2131362132;
        public static int linearLayout5 = 2131362133;
        public static int listView = 2131362135;
        public static int list_content = 2131362136;
        public static int list_molitve = 2131362138;
        public static int mena_start = 2131362165;
        public static int molitve_frame = 2131362169;
        public static int multiAutoCompleteTextView = 2131362203;
        public static int nedelja = 2131362217;
        public static int player = 2131362264;
        public static int podloga = 2131362265;
        public static int postAlarm = 2131362267;
        public static int post_start = 2131362269;
        public static int postwidget = 2131362270;
        public static int radioButtonCir = 2131362276;
        public static int radioButtonCrkv = 2131362277;
        public static int radioButtonLat = 2131362278;
        public static int radioButtonSis = 2131362279;
        public static int setting = 2131362316;
        public static int share = 2131362317;
        public static int space1 = 2131362335;
        public static int space2 = 2131362336;
        public static int space3 = 2131362337;
        public static int space4 = 2131362338;
        public static int space5 = 2131362339;
        public static int space6 = 2131362340;
        public static int space7 = 2131362341;
        public static int spaceD = 2131362342;
        public static int spaceDH = 2131362343;
        public static int spaceDH1 = 2131362344;
        public static int spaceDW = 2131362345;
        public static int spaceDW1 = 2131362346;
        public static int spaceDW2 = 2131362347;
        public static int spaceDW3 = 2131362348;
        public static int spaceGH = 2131362349;
        public static int spaceGH1 = 2131362350;
        public static int spaceH = 2131362351;
        public static int spaceH1 = 2131362352;
        public static int spaceH2 = 2131362353;
        public static int spaceL = 2131362354;
        public static int spaceLW = 2131362355;
        public static int spaceLW1 = 2131362356;
        public static int spaceLW2 = 2131362357;
        public static int spaceLW3 = 2131362358;
        public static int spaceR = 2131362359;
        public static int spaceU = 2131362360;
        public static int spaceW = 2131362361;
        public static int spaceW1 = 2131362362;
        public static int spaceW2 = 2131362363;
        public static int spaceW3 = 2131362364;
        public static int spaceW4 = 2131362365;
        public static int spaceW5 = 2131362366;
        public static int stariDan = 2131362379;
        public static int svetacAlarm = 2131362392;
        public static int svetac_start = 2131362393;
        public static int svetacwidget = 2131362394;
        public static int switch2 = 2131362395;
        public static int textView = 2131362417;
        public static int textView134 = 2131362418;
        public static int textView135 = 2131362419;
        public static int textView136 = 2131362420;
        public static int textView137 = 2131362421;
        public static int textView138 = 2131362422;
        public static int textView139 = 2131362423;
        public static int textView140 = 2131362424;
        public static int textView141 = 2131362425;
        public static int textView142 = 2131362426;
        public static int textView143 = 2131362427;
        public static int textView144 = 2131362428;
        public static int textView146 = 2131362429;
        public static int textView2 = 2131362430;
        public static int textView3 = 2131362431;
        public static int textView33 = 2131362432;
        public static int textView4 = 2131362433;
        public static int textView5 = 2131362434;
        public static int textViewDan = 2131362435;
        public static int textViewDatum = 2131362436;
        public static int textViewPost = 2131362437;
        public static int textViewPostpop = 2131362438;
        public static int textViewSvetac = 2131362439;
        public static int textViewSvetacpop = 2131362440;
        public static int textViewZitije = 2131362441;
        public static int textZitije = 2131362442;
        public static int usekovanjetextView147 = 2131362476;
        public static int velikitextView135 = 2131362477;
        public static int vozdvizdenjetextView145 = 2131362489;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int alarm_kalendara = 2131558430;
        public static int info = 2131558454;
        public static int info_p_i_s = 2131558455;
        public static int jutarnja_molitva = 2131558456;
        public static int kalendar_listview = 2131558457;
        public static int layout_popup = 2131558458;
        public static int layout_text_molitve = 2131558459;
        public static int listview_molitva = 2131558460;
        public static int main = 2131558466;
        public static int molitve = 2131558499;
        public static int postovi = 2131558539;
        public static int pravilo_posta = 2131558540;
        public static int praznici_i_slave = 2131558541;
        public static int setting = 2131558545;
        public static int widget = 2131558547;
        public static int zitija_view = 2131558548;
        public static int zitija_view_widget = 2131558549;

        private layout() {}
    }

    public static final class menu {
        public static int menu = 2131689474;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131951644;
        public static int kalendar = 2131951705;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2132017163;

        private style() {}
    }

    public static final class xml {
        public static int example_appwidget_info = 2132148224;

        private xml() {}
    }
}
