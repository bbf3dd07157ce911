package com.selleza.indorroad;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int curatorBlack20 = 2131099710;

    public static final int curatorBlack30 = 2131099711;

    public static final int curatorBlueD20 = 2131099712;

    public static final int curatorBlueD30 = 2131099713;

    public static final int curatorBlueD40 = 2131099714;

    public static final int curatorBlueD70 = 2131099715;

    public static final int curatorBlueL20 = 2131099716;

    public static final int curatorBlueL30 = 2131099717;

    public static final int curatorBlueL40 = 2131099718;

    public static final int curatorBlueL70 = 2131099719;

    public static final int curatorGrayD20 = 2131099720;

    public static final int curatorGrayD30 = 2131099721;

    public static final int curatorGrayD40 = 2131099722;

    public static final int curatorGrayD60 = 2131099723;

    public static final int curatorGrayD70 = 2131099724;

    public static final int curatorGrayL10 = 2131099725;

    public static final int curatorGrayL20 = 2131099726;

    public static final int curatorGrayL30 = 2131099727;

    public static final int curatorGrayL70 = 2131099728;

    public static final int curatorOrangeD10 = 2131099729;

    public static final int curatorOrangeD20 = 2131099730;

    public static final int curatorOrangeD40 = 2131099731;

    public static final int curatorOrangeL20 = 2131099732;

    public static final int curatorOrangeL40 = 2131099733;

    public static final int curatorRedD20 = 2131099734;

    public static final int curatorRedD40 = 2131099735;

    public static final int curatorRedL20 = 2131099736;

    public static final int curatorRedL40 = 2131099737;

    public static final int curatorWhite = 2131099738;

    public static final int white = 2131100477;
  }

  public static final class drawable {
    private drawable() {}

    public static final int direction_arrow = 2131230885;

    public static final int ic_a_road_axis_point = 2131230967;

    public static final int ic_abstract_for_layer_24 = 2131230968;

    public static final int ic_accuracy_24 = 2131230970;

    public static final int ic_active_abstract_mark = 2131230971;

    public static final int ic_active_comment = 2131230972;

    public static final int ic_active_distance_mark = 2131230973;

    public static final int ic_active_pipe = 2131230974;

    public static final int ic_arrow_down_24 = 2131230980;

    public static final int ic_arrow_up_24 = 2131230981;

    public static final int ic_b_road_axis_point = 2131230983;

    public static final int ic_back_button_24 = 2131230984;

    public static final int ic_camera_24 = 2131230992;

    public static final int ic_camera_add_24 = 2131230993;

    public static final int ic_camera_add_white_24 = 2131230994;

    public static final int ic_checklist_24 = 2131230997;

    public static final int ic_circle_cancel_24 = 2131230999;

    public static final int ic_circle_check_24 = 2131231001;

    public static final int ic_circle_edit_24 = 2131231002;

    public static final int ic_clock_24 = 2131231004;

    public static final int ic_cloud_sync_24 = 2131231006;

    public static final int ic_comment_24_2 = 2131231008;

    public static final int ic_copy_24 = 2131231009;

    public static final int ic_csv_export_24 = 2131231015;

    public static final int ic_csv_export_32 = 2131231016;

    public static final int ic_current_location_24 = 2131231017;

    public static final int ic_dark_mode_24 = 2131231018;

    public static final int ic_defect_24 = 2131231019;

    public static final int ic_distance_mark_for_layer_16 = 2131231022;

    public static final int ic_downloaded_maps = 2131231024;

    public static final int ic_draft_24 = 2131231025;

    public static final int ic_ellipse_for_layer_12 = 2131231027;

    public static final int ic_error_24 = 2131231028;

    public static final int ic_exit_24 = 2131231031;

    public static final int ic_export_road_32 = 2131231033;

    public static final int ic_folder_24 = 2131231039;

    public static final int ic_for_filter_list_20 = 2131231040;

    public static final int ic_gallery_add_24 = 2131231042;

    public static final int ic_gallery_add_white_24 = 2131231043;

    public static final int ic_inactive_abstract_mark = 2131231047;

    public static final int ic_inactive_comment = 2131231048;

    public static final int ic_inactive_distance_mark = 2131231049;

    public static final int ic_inactive_pipe = 2131231050;

    public static final int ic_selleza_24 = 2131231052;

    public static final int ic_info_24 = 2131231053;

    public static final int ic_key_24 = 2131231054;

    public static final int ic_launcher_background = 2131231056;

    public static final int ic_launcher_foreground = 2131231057;

    public static final int ic_layers_24 = 2131231058;

    public static final int ic_license_24 = 2131231059;

    public static final int ic_linear_24 = 2131231060;

    public static final int ic_linear_for_layer_20 = 2131231061;

    public static final int ic_link_24 = 2131231062;

    public static final int ic_location_24 = 2131231064;

    public static final int ic_location_off_24 = 2131231065;

    public static final int ic_map_background_indor_map = 2131231070;

    public static final int ic_map_background_orthophoto = 2131231071;

    public static final int ic_map_background_osm = 2131231072;

    public static final int ic_map_backgrounds_18 = 2131231073;

    public static final int ic_menu_24 = 2131231074;

    public static final int ic_minus_24 = 2131231080;

    public static final int ic_move_to_active_road = 2131231081;

    public static final int ic_multigeometry_24 = 2131231086;

    public static final int ic_my_location_24 = 2131231087;

    public static final int ic_orthophoto_24 = 2131231088;

    public static final int ic_password = 2131231089;

    public static final int ic_password_20 = 2131231090;

    public static final int ic_person_20 = 2131231092;

    public static final int ic_photo_24 = 2131231093;

    public static final int ic_pipe_for_layer_16 = 2131231095;

    public static final int ic_plus_24 = 2131231097;

    public static final int ic_point_24 = 2131231098;

    public static final int ic_polygon_24 = 2131231099;

    public static final int ic_polygon_for_layer_16 = 2131231100;

    public static final int ic_route_24 = 2131231105;

    public static final int ic_settings_24 = 2131231109;

    public static final int ic_share_off_24 = 2131231110;

    public static final int ic_share_on_24 = 2131231111;

    public static final int ic_sort_asc_24 = 2131231113;

    public static final int ic_start = 2131231114;

    public static final int ic_surveys_types_24 = 2131231115;

    public static final int ic_sync_24 = 2131231116;

    public static final int ic_visibility_off_24 = 2131231117;

    public static final int ic_visibility_on_24 = 2131231118;

    public static final int ic_warning_24 = 2131231119;

    public static final int splash_screen = 2131231246;

    public static final int abstract_mark = 2131231247;

    public static final int add_icon = 2131231248;

    public static final int baseline_comment_24 = 2131231249;

    public static final int baseline_signpost_24 = 2131231250;

    public static final int baseline_table_chart_24 = 2131231251;

    public static final int edit_icon = 2131231252;

    public static final int exchange = 2131231253;

    public static final int ic_addobject_48 = 2131231254;

    public static final int ic_checked = 2131231255;

    public static final int ic_chevron_back_24 = 2131231256;

    public static final int ic_follow_me_24 = 2131231257;

    public static final int ic_indor_road_export = 2131231258;

    public static final int ic_json_file = 2131231259;

    public static final int ic_layers = 2131231260;

    public static final int ic_list_marks = 2131231261;

    public static final int ic_map_backgrounds_24 = 2131231262;

    public static final int ic_menu = 2131231263;

    public static final int ic_move_to_road = 2131231264;

    public static final int ic_road_object_pipe_outline = 2131231265;

    public static final int ic_save = 2131231266;

    public static final int ic_sort_descending = 2131231267;

    public static final int ic_zoom_in = 2131231268;

    public static final int import_24px = 2131231269;

    public static final int import_icon = 2131231270;

    public static final int polygon = 2131231271;
  }

  public static final class id {
    private id() {}

    public static final int layout_map = 2131362071;
  }

  public static final class layout {
    private layout() {}

    public static final int layout_map = 2131558459;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_round = 2131689473;
  }

  public static final class string {
    private string() {}

    public static final int GNSS = 2131886080;

    public static final int about_road = 2131886110;

    public static final int abstract_mark = 2131886111;

    public static final int abstract_mark_changed = 2131886112;

    public static final int abstract_mark_count_with_arg = 2131886113;

    public static final int abstract_mark_description = 2131886114;

    public static final int abstract_mark_list = 2131886115;

    public static final int abstract_mark_name = 2131886116;

    public static final int abstract_marks_total_count = 2131886119;

    public static final int accept_best_location_string = 2131886120;

    public static final int accept_location_string = 2131886121;

    public static final int accept_permission = 2131886122;

    public static final int access_key_request = 2131886123;

    public static final int accuracy = 2131886124;

    public static final int activate_license = 2131886125;

    public static final int active_project = 2131886126;

    public static final int active_road = 2131886127;

    public static final int add_abstract_mark = 2131886128;

    public static final int add_photo = 2131886129;

    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886131;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886132;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886133;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886134;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886135;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886136;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131886137;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886138;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886139;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886140;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886141;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886142;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886143;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886144;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886145;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886146;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886147;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886148;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886149;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886150;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886151;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886152;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886153;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886154;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886155;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886156;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886157;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886158;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886159;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886160;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886161;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886162;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886163;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886164;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886165;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886166;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886167;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886168;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886169;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886170;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886171;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886172;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886173;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886174;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886175;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886176;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886177;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886178;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886179;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886180;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886181;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886182;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886183;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886184;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886185;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886186;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886187;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886188;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886189;

    public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886190;

    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886191;

    public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886192;

    public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886193;

    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886194;

    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886195;

    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131886196;

    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886197;

    public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886198;

    public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886199;

    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886200;

    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886201;

    public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886202;

    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886203;

    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886204;

    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886205;

    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886206;

    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886207;

    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886208;

    public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886209;

    public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886210;

    public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886211;

    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886212;

    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886213;

    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886214;

    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886215;

    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886216;

    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886217;

    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886218;

    public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886219;

    public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886220;

    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886221;

    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886222;

    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886223;

    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886224;

    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886225;

    public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886226;

    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886227;

    public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886228;

    public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886229;

    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886230;

    public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886231;

    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886232;

    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886233;

    public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886234;

    public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886235;

    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886236;

    public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886237;

    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886238;

    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886239;

    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886240;

    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131886241;

    public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886242;

    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886243;

    public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886244;

    public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886245;

    public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886246;

    public static final int all_required_fields_not_entered = 2131886247;

    public static final int altitude = 2131886250;

    public static final int app_name = 2131886252;

    public static final int app_version = 2131886253;

    public static final int apply = 2131886255;

    public static final int are_you_shure_you_want_to_delete_pipe = 2131886256;

    public static final int are_you_sure_you_want_delete_kml_set = 2131886257;

    public static final int are_you_sure_you_want_to_delete_distance_mark = 2131886259;

    public static final int are_you_sure_you_want_to_delete_distance_mark_template = 2131886260;

    public static final int are_you_sure_you_want_to_delete_project = 2131886261;

    public static final int are_you_sure_you_want_to_delete_template = 2131886262;

    public static final int are_you_sure_you_want_to_fill_in_the_portal_like = 2131886263;

    public static final int are_you_sure_you_want_to_remove_the_project = 2131886264;

    public static final int are_you_sure_you_want_to_remove_the_road = 2131886265;

    public static final int base_earth_type = 2131886270;

    public static final int base_type_title = 2131886272;

    public static final int basis_depth_m = 2131886273;

    public static final int basis_depth_title = 2131886274;

    public static final int bed_fortification = 2131886275;

    public static final int best_location_result_at_current_moment = 2131886276;

    public static final int big_file_exception = 2131886277;

    public static final int blank = 2131886279;

    public static final int bottom_fortification_title = 2131886280;

    public static final int button_for_creating_new_project = 2131886287;

    public static final int cancel = 2131886305;

    public static final int cannot_delete = 2131886306;

    public static final int cannot_delete_reason = 2131886307;

    public static final int category = 2131886308;

    public static final int change = 2131886309;

    public static final int change_project = 2131886310;

    public static final int changed = 2131886311;

    public static final int charset_exception = 2131886315;

    public static final int check_archive_integrity_in_progress = 2131886316;

    public static final int choose_file_for_road_import = 2131886317;

    public static final int choose_from_templates = 2131886318;

    public static final int choose_road_axis_point_type = 2131886319;

    public static final int choose_road_from_indor_road = 2131886320;

    public static final int cipher = 2131886321;

    public static final int class_name = 2131886322;

    public static final int clear = 2131886323;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886328;

    public static final int comment = 2131886329;

    public static final int confirm = 2131886349;

    public static final int confirm_delete_abstract_mark = 2131886350;

    public static final int connect = 2131886351;

    public static final int connected_in_indorroad = 2131886352;

    public static final int connection_is_authorized = 2131886353;

    public static final int connection_url = 2131886354;

    public static final int coordinates_uploaded = 2131886355;

    public static final int copy_to = 2131886356;

    public static final int create_abstract_mark = 2131886357;

    public static final int create_new = 2131886358;

    public static final int create_pipe = 2131886360;

    public static final int create_project = 2131886361;

    public static final int creating_new_distance_mark = 2131886362;

    public static final int csv_export = 2131886363;

    public static final int csv_no_project_error = 2131886364;

    public static final int csv_no_road_error = 2131886365;

    public static final int data_not_imported = 2131886367;

    public static final int date = 2131886368;

    public static final int date_auto_fill_when_empty = 2131886370;

    public static final int date_month_year = 2131886372;

    public static final int date_of_change = 2131886373;

    public static final int dd_mm_yy = 2131886374;

    public static final int deactivate_license = 2131886375;

    public static final int decline = 2131886376;

    public static final int decline_permission = 2131886377;

    public static final int default_kml_set_color = 2131886379;

    public static final int default_web_client_id = 2131886382;

    public static final int defects = 2131886383;

    public static final int defects_name = 2131886384;

    public static final int defects_search_label = 2131886385;

    public static final int delete = 2131886386;

    public static final int delete_abstract_mark = 2131886387;

    public static final int delete_data_question = 2131886388;

    public static final int delete_distance_mark_question = 2131886389;

    public static final int delete_distance_mark_template_question = 2131886390;

    public static final int delete_kml_set = 2131886391;

    public static final int delete_pipe_question = 2131886392;

    public static final int delete_project_question = 2131886393;

    public static final int delete_template = 2131886394;

    public static final int deleting_project_process = 2131886395;

    public static final int deletion = 2131886396;

    public static final int delimiter = 2131886397;

    public static final int description = 2131886398;

    public static final int destroyed = 2131886399;

    public static final int direction = 2131886400;

    public static final int dismiss = 2131886401;

    public static final int display_gap = 2131886402;

    public static final int distance_mark = 2131886403;

    public static final int distance_mark_audio_note = 2131886404;

    public static final int distance_mark_create = 2131886405;

    public static final int distance_mark_edge_distance = 2131886406;

    public static final int distance_mark_km_number_behind = 2131886407;

    public static final int distance_mark_km_number_front = 2131886408;

    public static final int distance_mark_note = 2131886409;

    public static final int distance_mark_number = 2131886410;

    public static final int distance_mark_placement = 2131886413;

    public static final int distance_mark_placement_height = 2131886414;

    public static final int distance_mark_template_name = 2131886415;

    public static final int distance_mark_templates = 2131886416;

    public static final int distance_mark_total_count_with_arg = 2131886417;

    public static final int distance_mark_type_location = 2131886418;

    public static final int distance_marks_total_count = 2131886419;

    public static final int documentation = 2131886420;

    public static final int earth_type_title = 2131886422;

    public static final int edit = 2131886423;

    public static final int elevated_head = 2131886424;

    public static final int elevation_height = 2131886425;

    public static final int empty_list = 2131886426;

    public static final int end = 2131886427;

    public static final int end_project = 2131886428;

    public static final int enter_project_name = 2131886429;

    public static final int err_invalid_file_format = 2131886430;

    public static final int err_msg_activation_failed = 2131886431;

    public static final int err_msg_activation_failed_invalid_serial_number = 2131886432;

    public static final int err_msg_activation_failed_number_of_license_users_exceeded = 2131886433;

    public static final int err_msg_deactivation_failed = 2131886434;

    public static final int err_msg_export_is_licensed = 2131886435;

    public static final int err_msg_map_is_licensed = 2131886436;

    public static final int err_msg_need_to_choose_active_project = 2131886437;

    public static final int err_msg_need_to_choose_active_project_and_road = 2131886438;

    public static final int err_msg_need_to_choose_active_road = 2131886439;

    public static final int err_msg_need_to_connect_to_indor_road = 2131886440;

    public static final int err_msg_no_active_project = 2131886441;

    public static final int err_msg_no_active_road = 2131886442;

    public static final int error_no_location_result = 2131886445;

    public static final int exchange_export = 2131886446;

    public static final int exchange_export_cant_found_project_in_db = 2131886447;

    public static final int exchange_export_project_id_cant_be_null = 2131886448;

    public static final int exchange_export_project_not_selected = 2131886449;

    public static final int exchange_export_road_id_cant_be_null = 2131886450;

    public static final int exchange_export_uri_cant_be_null = 2131886451;

    public static final int exchange_file_after_unzip_not_found = 2131886452;

    public static final int exchange_file_damaged = 2131886453;

    public static final int exchange_import_cant_define_project_id = 2131886454;

    public static final int exchange_import_cant_define_road_id = 2131886455;

    public static final int export = 2131886511;

    public static final int export_header = 2131886512;

    public static final int export_in_progress = 2131886513;

    public static final int export_into_csv = 2131886514;

    public static final int export_into_exchange_file = 2131886515;

    public static final int export_no_project = 2131886516;

    public static final int export_no_road = 2131886517;

    public static final int export_to_indorroad = 2131886518;

    public static final int export_to_json_archive = 2131886519;

    public static final int extra_close_tag = 2131886523;

    public static final int faq = 2131886526;

    public static final int feature_in_development = 2131886527;

    public static final int field_for_connection_url = 2131886528;

    public static final int field_for_login = 2131886529;

    public static final int field_for_password = 2131886530;

    public static final int file_not_found = 2131886533;

    public static final int file_read_exception = 2131886534;

    public static final int fill_in_manually = 2131886536;

    public static final int filter = 2131886537;

    public static final int fortification = 2131886550;

    public static final int foundation_material = 2131886551;

    public static final int foundation_type = 2131886552;

    public static final int gallery = 2131886553;

    public static final int gcm_defaultSenderId = 2131886554;

    public static final int get_data = 2131886555;

    public static final int get_permission_for_camera = 2131886556;

    public static final int google_api_key = 2131886557;

    public static final int google_app_id = 2131886558;

    public static final int google_crash_reporting_api_key = 2131886559;

    public static final int google_storage_bucket = 2131886560;

    public static final int headings = 2131886561;

    public static final int height_before_hole = 2131886562;

    public static final int hide = 2131886563;

    public static final int hide_location_error_string = 2131886565;

    public static final int icon_content_descr_add_pattern = 2131886573;

    public static final int icon_for_adding_road = 2131886575;

    public static final int icon_for_choosing_from_templates = 2131886576;

    public static final int icon_for_creating_new_distance_mark = 2131886577;

    public static final int icon_for_creating_new_project = 2131886578;

    public static final int icon_for_creating_new_road = 2131886579;

    public static final int icon_for_exchange_import = 2131886580;

    public static final int icon_for_filling_new_road_manually = 2131886581;

    public static final int icon_for_go_to_camera = 2131886582;

    public static final int icon_for_import_from_text_file = 2131886584;

    public static final int icon_for_json_import = 2131886585;

    public static final int icon_for_rest_import = 2131886586;

    public static final int import_exchange_archive = 2131886587;

    public static final int import_exchange_project = 2131886588;

    public static final int import_exchange_set_archive = 2131886589;

    public static final int import_from_text_file = 2131886590;

    public static final int import_gnss_project = 2131886591;

    public static final int import_in_progress = 2131886592;

    public static final int import_json_project = 2131886593;

    public static final int import_json_set_archive = 2131886594;

    public static final int import_project = 2131886595;

    public static final int import_project_archive = 2131886596;

    public static final int import_project_exchange = 2131886598;

    public static final int import_project_from_indorroad = 2131886599;

    public static final int import_project_indorroad = 2131886600;

    public static final int import_status = 2131886602;

    public static final int importation = 2131886603;

    public static final int incorrect_close_tag = 2131886606;

    public static final int indor_road_export = 2131886608;

    public static final int info_about_map_background_file_title = 2131886610;

    public static final int invalid_file_format_kml_kmz = 2131886611;

    public static final int invalid_license_product_name = 2131886612;

    public static final int isolation = 2131886613;

    public static final int json_export = 2131886615;

    public static final int kilometers = 2131886616;

    public static final int km_plus = 2131886617;

    public static final int kml_export = 2131886620;

    public static final int kml_import = 2131886621;

    public static final int kml_line = 2131886623;

    public static final int kml_list_import = 2131886625;

    public static final int kml_multigeometry = 2131886626;

    public static final int kml_point = 2131886627;

    public static final int kml_polygon = 2131886628;

    public static final int kml_set_name = 2131886629;

    public static final int kml_set_size = 2131886630;

    public static final int kml_settings = 2131886631;

    public static final int last_add = 2131886632;

    public static final int last_export = 2131886633;

    public static final int last_import = 2131886634;

    public static final int last_rest_import = 2131886635;

    public static final int last_updated = 2131886636;

    public static final int latitude = 2131886637;

    public static final int left = 2131886638;

    public static final int left_letter = 2131886639;

    public static final int left_short = 2131886640;

    public static final int license = 2131886642;

    public static final int license_activation_activate_btn_text = 2131886643;

    public static final int license_activation_buy_license_btn_text = 2131886644;

    public static final int license_activation_confirm_get_license = 2131886645;

    public static final int license_activation_description = 2131886646;

    public static final int license_activation_get_license_question = 2131886647;

    public static final int license_activation_title = 2131886648;

    public static final int license_info_company = 2131886649;

    public static final int license_info_device_id = 2131886650;

    public static final int license_info_document_number = 2131886651;

    public static final int license_info_expiration_date = 2131886652;

    public static final int license_info_license_type = 2131886653;

    public static final int license_info_product_name = 2131886654;

    public static final int license_info_serial_number = 2131886655;

    public static final int license_info_server = 2131886656;

    public static final int license_info_user = 2131886657;

    public static final int license_is_expired = 2131886658;

    public static final int license_is_not_activated = 2131886659;

    public static final int license_main_activate_btn_text = 2131886660;

    public static final int license_main_confirm_license_deactivation = 2131886661;

    public static final int license_main_deactivate_btn_text = 2131886662;

    public static final int license_main_deactivate_license_question = 2131886663;

    public static final int license_main_deactivation_progress_text = 2131886664;

    public static final int license_main_license_status = 2131886665;

    public static final int license_main_license_status_activated = 2131886666;

    public static final int license_main_license_status_expired = 2131886667;

    public static final int license_main_license_status_invalid_product_name = 2131886668;

    public static final int license_main_license_status_not_activated = 2131886669;

    public static final int license_main_title = 2131886670;

    public static final int link_length_m = 2131886671;

    public static final int list_loading = 2131886672;

    public static final int load_data = 2131886673;

    public static final int loaded_archive_corrupted = 2131886674;

    public static final int loading = 2131886675;

    public static final int location_km = 2131886677;

    public static final int location_loaded = 2131886678;

    public static final int location_not_collected = 2131886679;

    public static final int location_not_updated = 2131886680;

    public static final int location_updated = 2131886681;

    public static final int login = 2131886682;

    public static final int longitude = 2131886683;

    public static final int main = 2131886756;

    public static final int main_parameters = 2131886757;

    public static final int make_active = 2131886758;

    public static final int make_active_feminine = 2131886759;

    public static final int map = 2131886760;

    public static final int map_backgrounds_apply_button_text = 2131886763;

    public static final int map_backgrounds_download_archive = 2131886764;

    public static final int map_backgrounds_empty_list = 2131886765;

    public static final int map_backgrounds_find_archive_on_device = 2131886766;

    public static final int map_backgrounds_offline_mode = 2131886767;

    public static final int map_backgrounds_online_mode = 2131886768;

    public static final int map_backgrounds_save_button_text = 2131886769;

    public static final int map_backgrounds_title = 2131886770;

    public static final int map_cache = 2131886771;

    public static final int material = 2131886777;

    public static final int mb_size_difference = 2131886800;

    public static final int memory_usage = 2131886807;

    public static final int meters = 2131886810;

    public static final int mode = 2131886811;

    public static final int more_detailed = 2131886812;

    public static final int name = 2131886878;

    public static final int network_not_available = 2131886880;

    public static final int network_not_available_with_worker = 2131886881;

    public static final int new_project = 2131886882;

    public static final int no = 2131886884;

    public static final int no_active_project = 2131886885;

    public static final int no_camera_permission = 2131886886;

    public static final int no_changes_were_made = 2131886887;

    public static final int no_close_tag = 2131886888;

    public static final int no_exchange_file = 2131886889;

    public static final int no_exchange_file_in_archive = 2131886890;

    public static final int no_exchange_file_uri = 2131886891;

    public static final int no_license_description = 2131886892;

    public static final int no_location_result = 2131886893;

    public static final int no_name = 2131886894;

    public static final int not_choosen = 2131886897;

    public static final int not_necessary = 2131886898;

    public static final int not_specified = 2131886900;

    public static final int notes = 2131886901;

    public static final int number = 2131886902;

    public static final int number_of_imported_abstract_marks = 2131886903;

    public static final int number_of_imported_distance_marks = 2131886904;

    public static final int number_of_imported_pipes = 2131886905;

    public static final int number_of_imported_roads = 2131886906;

    public static final int number_of_links = 2131886907;

    public static final int number_of_points = 2131886908;

    public static final int number_of_segments = 2131886909;

    public static final int openers_thickness = 2131886914;

    public static final int parse_exception_rover_viewmodel = 2131886941;

    public static final int password = 2131886942;

    public static final int pipe_angle = 2131886948;

    public static final int pipe_base_type = 2131886949;

    public static final int pipe_embankment_height = 2131886950;

    public static final int pipe_intersection_angle = 2131886951;

    public static final int pipe_length_m = 2131886952;

    public static final int pipe_length_with_portals_m = 2131886953;

    public static final int pipe_location_and_number = 2131886954;

    public static final int pipe_not_found = 2131886955;

    public static final int pipe_number = 2131886956;

    public static final int pipe_number_with_arg = 2131886959;

    public static final int pipe_scheme_default = 2131886960;

    public static final int pipe_section = 2131886961;

    public static final int pipe_section_size_and_count = 2131886962;

    public static final int pipe_status = 2131886963;

    public static final int pipe_templates = 2131886964;

    public static final int pipe_thickness = 2131886965;

    public static final int pipe_tonnage = 2131886966;

    public static final int pipe_with_number = 2131886967;

    public static final int pipes = 2131886968;

    public static final int pipes_total_count = 2131886969;

    public static final int pipes_total_count_with_arg = 2131886970;

    public static final int placement = 2131886971;

    public static final int portal_thickness = 2131886972;

    public static final int portal_trumpet_depth = 2131886973;

    public static final int portal_trumpet_width = 2131886974;

    public static final int portals = 2131886975;

    public static final int prase_file_exception = 2131886976;

    public static final int processing_data = 2131886977;

    public static final int project = 2131886978;

    public static final int project_has_no_road_for_export = 2131886979;

    public static final int project_id = 2131886980;

    public static final int project_import_warning = 2131886981;

    public static final int project_in_controller = 2131886982;

    public static final int project_list_is_empty = 2131886983;

    public static final int project_name = 2131886984;

    public static final int project_name_template = 2131886985;

    public static final int project_not_imported = 2131886986;

    public static final int project_not_selected = 2131886987;

    public static final int projects = 2131886988;

    public static final int registration_number = 2131886993;

    public static final int removal = 2131886994;

    public static final int remove_key = 2131886995;

    public static final int reset = 2131886996;

    public static final int right = 2131886997;

    public static final int right_letter = 2131886998;

    public static final int right_short = 2131886999;

    public static final int river_name = 2131887000;

    public static final int road = 2131887001;

    public static final int road_has_no_road_for_export = 2131887002;

    public static final int road_import = 2131887003;

    public static final int road_in_indorroad = 2131887004;

    public static final int road_in_project = 2131887005;

    public static final int road_not_selected = 2131887007;

    public static final int road_objects = 2131887008;

    public static final int road_parameters = 2131887009;

    public static final int road_search = 2131887010;

    public static final int road_total_count_with_arg = 2131887011;

    public static final int roads = 2131887012;

    public static final int roads_already_imported = 2131887013;

    public static final int roads_for_import = 2131887014;

    public static final int roads_total_count = 2131887016;

    public static final int save = 2131887019;

    public static final int save_abstract_mark = 2131887020;

    public static final int save_all_coordinates_from_rover = 2131887021;

    public static final int save_changes = 2131887022;

    public static final int save_distance_mark_question = 2131887023;

    public static final int save_distance_mark_template_question = 2131887024;

    public static final int save_kml_set_question = 2131887025;

    public static final int save_new_changes_question = 2131887026;

    public static final int save_pipe_question = 2131887027;

    public static final int save_project_question = 2131887028;

    public static final int save_template = 2131887029;

    public static final int save_template_question = 2131887030;

    public static final int saved = 2131887031;

    public static final int saving = 2131887032;

    public static final int saving_data = 2131887033;

    public static final int saving_pipe = 2131887034;

    public static final int saving_template = 2131887035;

    public static final int section = 2131887040;

    public static final int section_diameter_m = 2131887041;

    public static final int section_gap_cm = 2131887042;

    public static final int section_length = 2131887043;

    public static final int section_length_m = 2131887044;

    public static final int section_narrow_diameter_m = 2131887045;

    public static final int section_width_m = 2131887046;

    public static final int segment_height_m = 2131887047;

    public static final int segment_scheme = 2131887048;

    public static final int segments = 2131887049;

    public static final int select = 2131887050;

    public static final int select_all = 2131887051;

    public static final int settings = 2131887058;

    public static final int share = 2131887059;

    public static final int share_into_csv = 2131887060;

    public static final int show_extended_kml_object_info_question = 2131887061;

    public static final int side_thickness = 2131887064;

    public static final int side_thickness_cm = 2131887065;

    public static final int size_exceed_exception = 2131887066;

    public static final int slope_fortification = 2131887067;

    public static final int sorting = 2131887069;

    public static final int start = 2131887070;

    public static final int start_project = 2131887071;

    public static final int status = 2131887073;

    public static final int stream = 2131887075;

    public static final int success = 2131887076;

    public static final int successfull_location_result = 2131887077;

    public static final int survey = 2131887078;

    public static final int sync_with_indorroad = 2131887082;

    public static final int sync_with_indorroad_title = 2131887083;

    public static final int template_can_not_be_deleted = 2131887085;

    public static final int template_name = 2131887086;

    public static final int template_name_is_already_taken = 2131887087;

    public static final int template_name_must_be_not_empty = 2131887088;

    public static final int template_not_found_last_created_mark = 2131887089;

    public static final int template_not_found_required_field = 2131887090;

    public static final int template_upsert_fail = 2131887092;

    public static final int templates = 2131887093;

    public static final int to_delimiter = 2131887094;

    public static final int to_export = 2131887095;

    public static final int to_road = 2131887096;

    public static final int tonnage = 2131887097;

    public static final int tray_fortification = 2131887101;

    public static final int try_again_message = 2131887102;

    public static final int try_to_fix_coordinates_manually = 2131887103;

    public static final int try_to_load_web_page_url = 2131887104;

    public static final int type = 2131887105;

    public static final int type_km_plus_for_road_axis_point = 2131887106;

    public static final int type_of_examination = 2131887107;

    public static final int types_of_survey = 2131887108;

    public static final int unhandled_exception = 2131887109;

    public static final int unknown_error = 2131887111;

    public static final int unknown_material_reduction = 2131887112;

    public static final int update = 2131887113;

    public static final int upload_from_device = 2131887116;

    public static final int upload_from_template = 2131887117;

    public static final int uploaded_from = 2131887118;

    public static final int working_mode = 2131887119;

    public static final int yes = 2131887120;

    public static final int add = 2131887121;

    public static final int add_road = 2131887122;

    public static final int back = 2131887123;

    public static final int cd_add_offline = 2131887124;

    public static final int checked_icon = 2131887125;

    public static final int choose_template = 2131887126;

    public static final int creating_new_instance = 2131887127;

    public static final int delete_waypoint = 2131887128;

    public static final int gps_unavailable_ensure_gps = 2131887129;

    public static final int layers = 2131887130;

    public static final int menu = 2131887131;

    public static final int move_to_road = 2131887132;

    public static final int navigate = 2131887133;

    public static final int no_internet_connection_some_features_online_unavailable = 2131887134;

    public static final int zoom_in = 2131887135;
  }

  public static final class style {
    private style() {}

    public static final int Theme_App_Starting = 2131952192;

    public static final int Theme_Field = 2131952221;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int file_paths = 2132082690;
  }
}
