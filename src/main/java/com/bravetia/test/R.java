package com.bravetia.test;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;
    public static int white = 0x7f050307;
  }

  public static final class drawable {
    private drawable() {}

    public static int background = 0x7f07007a;
    public static int catwomen_1 = 0x7f070083;
    public static int catwomen_2 = 0x7f070084;
    public static int catwomen_3 = 0x7f070085;
    public static int catwomen_4 = 0x7f070086;
    public static int catwomen_5 = 0x7f070087;
    public static int catwomen_6 = 0x7f070088;
    public static int catwomen_7 = 0x7f070089;
    public static int catwomen_8 = 0x7f07008a;
    public static int catwomen_9 = 0x7f07008b;
    public static int catwomen_thumbnail = 0x7f07008c;
    public static int custom_card = 0x7f0700b7;
    public static int custom_popup_background = 0x7f0700b8;
    public static int cyborg_1 = 0x7f0700b9;
    public static int cyborg_10 = 0x7f0700ba;
    public static int cyborg_11 = 0x7f0700bb;
    public static int cyborg_12 = 0x7f0700bc;
    public static int cyborg_2 = 0x7f0700bd;
    public static int cyborg_3 = 0x7f0700be;
    public static int cyborg_4 = 0x7f0700bf;
    public static int cyborg_5 = 0x7f0700c0;
    public static int cyborg_6 = 0x7f0700c1;
    public static int cyborg_7 = 0x7f0700c2;
    public static int cyborg_8 = 0x7f0700c3;
    public static int cyborg_9 = 0x7f0700c4;
    public static int cyborg_thumbnail = 0x7f0700c5;
    public static int ic_back = 0x7f0700ce;
    public static int ic_favorite = 0x7f0700d1;
    public static int ic_home = 0x7f0700d2;
    public static int ic_launcher_background = 0x7f0700d4;
    public static int ic_launcher_foreground = 0x7f0700d5;
    public static int ic_menu = 0x7f0700d9;
    public static int ic_next = 0x7f0700de;
    public static int ic_search = 0x7f0700e0;
    public static int ic_selected_favorite = 0x7f0700e2;
    public static int icon = 0x7f0700e3;
    public static int knight_terrors_1 = 0x7f0700e4;
    public static int knight_terrors_2 = 0x7f0700e5;
    public static int knight_terrors_3 = 0x7f0700e6;
    public static int knight_terrors_4 = 0x7f0700e7;
    public static int knight_terrors_5 = 0x7f0700e8;
    public static int knight_terrors_6 = 0x7f0700e9;
    public static int knight_terrors_7 = 0x7f0700ea;
    public static int knight_terrors_8 = 0x7f0700eb;
    public static int knight_terrors_9 = 0x7f0700ec;
    public static int knight_terrors_thumbnail = 0x7f0700ed;
    public static int nightwing_1 = 0x7f070133;
    public static int nightwing_2 = 0x7f070134;
    public static int nightwing_3 = 0x7f070135;
    public static int nightwing_4 = 0x7f070136;
    public static int nightwing_5 = 0x7f070137;
    public static int nightwing_6 = 0x7f070138;
    public static int nightwing_7 = 0x7f070139;
    public static int nightwing_8 = 0x7f07013a;
    public static int nightwing_thumbnail = 0x7f07013b;
    public static int scapper_1 = 0x7f070148;
    public static int scapper_10 = 0x7f070149;
    public static int scapper_11 = 0x7f07014a;
    public static int scapper_12 = 0x7f07014b;
    public static int scapper_2 = 0x7f07014c;
    public static int scapper_3 = 0x7f07014d;
    public static int scapper_4 = 0x7f07014e;
    public static int scapper_5 = 0x7f07014f;
    public static int scapper_6 = 0x7f070150;
    public static int scapper_7 = 0x7f070151;
    public static int scapper_8 = 0x7f070152;
    public static int scapper_9 = 0x7f070153;
    public static int scapper_thumbnail = 0x7f070154;
    public static int scarlet_witch_1 = 0x7f070155;
    public static int scarlet_witch_10 = 0x7f070156;
    public static int scarlet_witch_11 = 0x7f070157;
    public static int scarlet_witch_12 = 0x7f070158;
    public static int scarlet_witch_2 = 0x7f070159;
    public static int scarlet_witch_3 = 0x7f07015a;
    public static int scarlet_witch_4 = 0x7f07015b;
    public static int scarlet_witch_5 = 0x7f07015c;
    public static int scarlet_witch_6 = 0x7f07015d;
    public static int scarlet_witch_7 = 0x7f07015e;
    public static int scarlet_witch_8 = 0x7f07015f;
    public static int scarlet_witch_9 = 0x7f070160;
    public static int scarlet_witch_thumbnail = 0x7f070161;
    public static int splash = 0x7f070162;
    public static int teen_titans_1 = 0x7f070163;
    public static int teen_titans_10 = 0x7f070164;
    public static int teen_titans_2 = 0x7f070165;
    public static int teen_titans_3 = 0x7f070166;
    public static int teen_titans_4 = 0x7f070167;
    public static int teen_titans_5 = 0x7f070168;
    public static int teen_titans_6 = 0x7f070169;
    public static int teen_titans_7 = 0x7f07016a;
    public static int teen_titans_8 = 0x7f07016b;
    public static int teen_titans_9 = 0x7f07016c;
    public static int teen_titans_thumbnail = 0x7f07016d;
    public static int white_bg = 0x7f070171;
  }

  public static final class id {
    private id() {}

    public static int action_comicFragment_to_detailsFragment = 0x7f08003b;
    public static int action_detailsFragment_to_comicFragment = 0x7f08003e;
    public static int action_detailsFragment_to_homeFragment = 0x7f08003f;
    public static int action_favoriteFragment_to_detailsFragment = 0x7f080041;
    public static int action_favoriteFragment_to_detailsFragment2 = 0x7f080042;
    public static int action_homeFragment_to_detailsFragment = 0x7f080043;
    public static int action_searchFragment_to_detailsFragment = 0x7f08004a;
    public static int btnNo = 0x7f080074;
    public static int btnNoFavorite = 0x7f080075;
    public static int btnRead = 0x7f080076;
    public static int btnYes = 0x7f080077;
    public static int comicFragment = 0x7f08009b;
    public static int constraintLayout = 0x7f0800a0;
    public static int custom_header = 0x7f0800ad;
    public static int detailsFragment = 0x7f0800bd;
    public static int edtSearch = 0x7f0800d6;
    public static int favoriteFragment = 0x7f0800e2;
    public static int homeFragment = 0x7f0800ff;
    public static int imageView2 = 0x7f080109;
    public static int imgBack = 0x7f08010a;
    public static int imgComic = 0x7f08010b;
    public static int imgFavorite = 0x7f08010c;
    public static int imgNext = 0x7f08010d;
    public static int imgSearch = 0x7f08010e;
    public static int imgThumbnail = 0x7f08010f;
    public static int linearLayout = 0x7f080125;
    public static int menu_favorite = 0x7f080145;
    public static int menu_home = 0x7f080146;
    public static int menu_search = 0x7f080147;
    public static int nagivagion_graph = 0x7f08016b;
    public static int nav_host_fragment = 0x7f08016d;
    public static int progressBar = 0x7f0801ae;
    public static int recycler_view = 0x7f0801b5;
    public static int searchFragment = 0x7f0801c9;
    public static int textView2 = 0x7f080216;
    public static int textView3 = 0x7f080217;
    public static int textView4 = 0x7f080218;
    public static int textView5 = 0x7f080219;
    public static int textView6 = 0x7f08021a;
    public static int textView7 = 0x7f08021b;
    public static int toolbar_layout = 0x7f08022b;
    public static int txtCurrentPage = 0x7f080237;
    public static int txtDescription = 0x7f080238;
    public static int txtDivide = 0x7f080239;
    public static int txtPrivacyPolicy = 0x7f08023a;
    public static int txtSummary = 0x7f08023b;
    public static int txtTitle = 0x7f08023c;
    public static int txtTitleName = 0x7f08023d;
    public static int txtTotalPages = 0x7f08023e;
    public static int view = 0x7f080246;
    public static int webView = 0x7f08024f;
    public static int webview = 0x7f080250;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0b001c;
    public static int activity_privacy = 0x7f0b001d;
    public static int activity_splash = 0x7f0b001e;
    public static int activity_webview = 0x7f0b001f;
    public static int custom_dialog = 0x7f0b0027;
    public static int custom_toolbar = 0x7f0b0028;
    public static int fragment_comic = 0x7f0b0038;
    public static int fragment_details = 0x7f0b0039;
    public static int fragment_favorite = 0x7f0b003a;
    public static int fragment_home = 0x7f0b003b;
    public static int fragment_search = 0x7f0b003c;
    public static int single_comic_item = 0x7f0b0089;
    public static int single_search_item = 0x7f0b008a;
  }

  public static final class menu {
    private menu() {}

    public static int menu_icons = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_round = 0x7f0e0001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nagivagion_graph = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f12001c;
    public static int facebook_app_id = 0x7f120057;
    public static int facebook_client_token = 0x7f120058;
    public static int hello_blank_fragment = 0x7f12005a;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_ComicVerse = 0x7f130059;
    public static int popupMenuStyle = 0x7f130477;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;
    public static int data_extraction_rules = 0x7f150001;
    public static int network_security_config = 0x7f150002;
  }
}
