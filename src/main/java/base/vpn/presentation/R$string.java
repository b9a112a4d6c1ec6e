/*
 * Gives each user-facing text entry of the app a fixed int identifier, laid out like Android's
 * generated R.string class, so other classes can name a string by field instead of by a raw
 * number. The class has no logic and no shared state: every member is a public static final int
 * set from a literal, so each is a Java constant variable that javac copies into any class reading
 * it at compile time. Values mostly rise by one from 2131886080 to 2131887041, with some numbers
 * that no field uses. Declaration order mostly follows numeric order, but a few entries break from
 * it.
 */
package base.vpn.presentation;

/**
 * Declared final, with only static fields and a private constructor, so it works only as a
 * namespace of numbers: nothing can subclass it or create an instance. No field refers to another,
 * so a field can be added or removed on its own. Because values are inlined into callers, any
 * class that reads these fields must be recompiled whenever a value here changes; otherwise it
 * keeps the old number.
 */
public final class R$string {
  /**
   * Lowest value in the table. The fields after it count upward one at a time, so AMRVersion is
   * 2131886081 and AMR_experiment_detail is 2131886082. A class that reads R$string.AMRGo gets the
   * literal 2131886080 written into its own bytecode at compile time. It does not look the field
   * up at run time.
   */
  public static final int AMRGo = 2131886080;

  /**
   * Each field is a constant expression, so any of them can serve as a case label in a switch over
   * an int. Under Java's initialization rules, reading one from another class does not by itself
   * initialize R$string, because the compiler has already put the number in place.
   */
  public static final int AMRVersion = 2131886081;

  public static final int AMR_experiment_detail = 2131886082;

  public static final int AMR_text_ad = 2131886083;

  public static final int AMR_text_ad_all_caps = 2131886084;

  public static final int AMR_text_adv_id = 2131886085;

  public static final int AMR_text_amr_sdk_version = 2131886086;

  public static final int AMR_text_app_id = 2131886087;

  public static final int AMR_text_available_networks = 2131886088;

  public static final int AMR_text_back = 2131886089;

  public static final int AMR_text_c = 2131886090;

  public static final int AMR_text_calculated = 2131886091;

  public static final int AMR_text_deneme = 2131886092;

  public static final int AMR_text_info_big = 2131886093;

  public static final int AMR_text_install = 2131886094;

  public static final int AMR_text_n = 2131886095;

  public static final int AMR_text_network = 2131886096;

  public static final int AMR_text_only_line = 2131886097;

  public static final int AMR_text_panel_popup_info = 2131886098;

  /**
   * The trailing 1 belongs to the name only. No priority_2 or other numbered partner is declared,
   * so the suffix gives no index that can be computed from or stepped through.
   */
  public static final int AMR_text_priority_1 = 2131886099;

  public static final int AMR_text_raw = 2131886100;

  public static final int AMR_text_read_more = 2131886101;

  public static final int AMR_text_s = 2131886102;

  public static final int AMR_text_sdk_information = 2131886103;

  public static final int AMR_text_sdk_version = 2131886104;

  public static final int AMR_text_sponsored = 2131886105;

  /**
   * Sits at 2131886106, just ahead of the test_suite run, because "test_i" sorts before "test_s"
   * character by character. In this stretch, numbering and name order agree.
   */
  public static final int AMR_text_test_i = 2131886106;

  /**
   * Start of an unbroken run of thirty test_suite values, 2131886107 for adapterVersion through
   * 2131886136 for zone. The run has exactly thirty fields, so no number in it is unused. Inside
   * it, the value still says nothing about meaning, only about where the name sorts.
   */
  public static final int AMR_text_test_suite_adapterVersion = 2131886107;

  public static final int AMR_text_test_suite_appVer = 2131886108;

  public static final int AMR_text_test_suite_availableAdapters = 2131886109;

  public static final int AMR_text_test_suite_checkErrors = 2131886110;

  public static final int AMR_text_test_suite_consent = 2131886111;

  public static final int AMR_text_test_suite_error = 2131886112;

  public static final int AMR_text_test_suite_errorInfo = 2131886113;

  public static final int AMR_text_test_suite_experiment = 2131886114;

  public static final int AMR_text_test_suite_experiment_question = 2131886115;

  public static final int AMR_text_test_suite_getZones = 2131886116;

  public static final int AMR_text_test_suite_group = 2131886117;

  public static final int AMR_text_test_suite_isChild = 2131886118;

  public static final int AMR_text_test_suite_load = 2131886119;

  public static final int AMR_text_test_suite_name = 2131886120;

  public static final int AMR_text_test_suite_network = 2131886121;

  public static final int AMR_text_test_suite_networkError = 2131886122;

  /**
   * Plural and singular forms get two separate ids, 2131886123 here and 2131886124 for
   * networkSingular. Nothing in this class picks one by count, so whichever code reads them has to
   * choose.
   */
  public static final int AMR_text_test_suite_networkPlural = 2131886123;

  public static final int AMR_text_test_suite_networkSingular = 2131886124;

  public static final int AMR_text_test_suite_networkWarning = 2131886125;

  public static final int AMR_text_test_suite_noError = 2131886126;

  public static final int AMR_text_test_suite_noErrorInfo = 2131886127;

  public static final int AMR_text_test_suite_placement = 2131886128;

  public static final int AMR_text_test_suite_privacyStatus = 2131886129;

  public static final int AMR_text_test_suite_sdkVersion = 2131886130;

  public static final int AMR_text_test_suite_show = 2131886131;

  public static final int AMR_text_test_suite_supAdTypes = 2131886132;

  public static final int AMR_text_test_suite_title = 2131886133;

  public static final int AMR_text_test_suite_wait = 2131886134;

  public static final int AMR_text_test_suite_warningInfo = 2131886135;

  public static final int AMR_text_test_suite_zone = 2131886136;

  public static final int AMR_text_weight_fp = 2131886137;

  public static final int AMR_text_x = 2131886138;

  /**
   * Search (2131886139) and Use_no_proxy (2131886140) start with capital letters and come after
   * every AMR name but before the lowercase ab_ names. That place matches a character comparison
   * in which each uppercase letter sorts below each lowercase one: 'A' is 65, 'S' is 83, 'U' is 85
   * and 'a' is 97.
   */
  public static final int Search = 2131886139;

  public static final int Use_no_proxy = 2131886140;

  /**
   * The ab_ names mostly come in pairs, a plain entry followed by its _title entry one higher. For
   * example, ab_kitkat_mss is 2131886141 and ab_kitkat_mss_title is 2131886142, and ab_proxy is
   * 2131886153 with ab_proxy_title at 2131886154.
   */
  public static final int ab_kitkat_mss = 2131886141;

  public static final int ab_kitkat_mss_title = 2131886142;

  public static final int ab_kitkat_reconnect = 2131886143;

  public static final int ab_kitkat_reconnect_title = 2131886144;

  public static final int ab_lollipop_reinstall = 2131886145;

  public static final int ab_lollipop_reinstall_title = 2131886146;

  public static final int ab_not_route_to_vpn = 2131886147;

  public static final int ab_not_route_to_vpn_title = 2131886148;

  public static final int ab_only_cidr = 2131886149;

  public static final int ab_only_cidr_title = 2131886150;

  public static final int ab_persist_tun = 2131886151;

  public static final int ab_persist_tun_title = 2131886152;

  public static final int ab_proxy = 2131886153;

  public static final int ab_proxy_title = 2131886154;

  public static final int ab_secondary_users = 2131886155;

  public static final int ab_secondary_users_title = 2131886156;

  /**
   * Breaks the ab_ pairing: ab_tethering_44 at 2131886157 has no _title partner, and the next
   * value, 2131886158, goes to ab_vpn_reachability_44. Adding one to a plain entry is therefore
   * not a reliable way to reach its title.
   */
  public static final int ab_tethering_44 = 2131886157;

  public static final int ab_vpn_reachability_44 = 2131886158;

  public static final int ab_vpn_reachability_44_title = 2131886159;

  /**
   * Start of a run of 27 abc_ values, 2131886160 to 2131886186, with one field per number and no
   * holes. The run ends with abc_toolbar_collapse_description, and abi_mismatch follows at
   * 2131886187.
   */
  public static final int abc_action_bar_home_description = 2131886160;

  public static final int abc_action_bar_up_description = 2131886161;

  public static final int abc_action_menu_overflow_description = 2131886162;

  public static final int abc_action_mode_done = 2131886163;

  public static final int abc_activity_chooser_view_see_all = 2131886164;

  public static final int abc_activitychooserview_choose_application = 2131886165;

  public static final int abc_capital_off = 2131886166;

  public static final int abc_capital_on = 2131886167;

  public static final int abc_menu_alt_shortcut_label = 2131886168;

  public static final int abc_menu_ctrl_shortcut_label = 2131886169;

  public static final int abc_menu_delete_shortcut_label = 2131886170;

  public static final int abc_menu_enter_shortcut_label = 2131886171;

  public static final int abc_menu_function_shortcut_label = 2131886172;

  public static final int abc_menu_meta_shortcut_label = 2131886173;

  public static final int abc_menu_shift_shortcut_label = 2131886174;

  public static final int abc_menu_space_shortcut_label = 2131886175;

  public static final int abc_menu_sym_shortcut_label = 2131886176;

  public static final int abc_prepend_shortcut_label = 2131886177;

  public static final int abc_search_hint = 2131886178;

  public static final int abc_searchview_description_clear = 2131886179;

  public static final int abc_searchview_description_query = 2131886180;

  public static final int abc_searchview_description_search = 2131886181;

  public static final int abc_searchview_description_submit = 2131886182;

  public static final int abc_searchview_description_voice = 2131886183;

  public static final int abc_shareactionprovider_share_with = 2131886184;

  public static final int abc_shareactionprovider_share_with_application = 2131886185;

  public static final int abc_toolbar_collapse_description = 2131886186;

  public static final int abi_mismatch = 2131886187;

  public static final int about = 2131886188;

  public static final int add = 2131886189;

  public static final int add_new_vpn_hint = 2131886190;

  public static final int add_profile = 2131886191;

  public static final int add_profile_name_prompt = 2131886192;

  public static final int add_remote = 2131886193;

  public static final int address = 2131886194;

  /**
   * No field in this class holds 2131886195: address above is 2131886194 and this field is
   * 2131886196. Code that walks the range by adding one and expects a declared name at each step
   * would hit such holes here and at many later points.
   */
  public static final int admost_app_id = 2131886196;

  public static final int advanced = 2131886197;

  public static final int advanced_settings = 2131886198;

  public static final int all_app_prompt = 2131886199;

  public static final int allow_vpn_changes = 2131886200;

  public static final int allowed_apps = 2131886201;

  public static final int allowed_vpn_apps_info = 2131886202;

  public static final int amp_label_copied = 2131886203;

  public static final int amp_label_copy = 2131886204;

  public static final int amp_label_device_id = 2131886205;

  public static final int amp_label_not_avail = 2131886206;

  public static final int amp_label_user_id = 2131886207;

  public static final int amp_label_user_info = 2131886208;

  public static final int amplitude_key = 2131886209;

  public static final int androidx_startup = 2131886210;

  /**
   * Preceded by another unused number: androidx_startup is 2131886210 and app is 2131886212, so
   * 2131886211 has no field. The same happens just below, where app_name is 2131886213 and the
   * next field jumps to 2131886215.
   */
  public static final int app = 2131886212;

  public static final int app_name = 2131886213;

  public static final int app_no_longer_exists = 2131886215;

  public static final int appbar_scrolling_view_behavior = 2131886216;

  public static final int appbehaviour = 2131886217;

  public static final int applovin_list_item_image_description = 2131886218;

  /**
   * Resumes after a one-value hole. The field before is 2131886218, so 2131886219 is unused, and
   * the apprest_ fields that follow run from 2131886220 to 2131886228 without a break.
   */
  public static final int apprest_name = 2131886220;

  public static final int apprest_name_desc = 2131886221;

  public static final int apprest_ovpn = 2131886222;

  public static final int apprest_ovpn_desc = 2131886223;

  public static final int apprest_uuid = 2131886224;

  public static final int apprest_uuid_desc = 2131886225;

  public static final int apprest_ver = 2131886226;

  public static final int apprest_vpnconf = 2131886227;

  public static final int apprest_vpnlist = 2131886228;

  /**
   * Follows a hole at 2131886229, left after apprest_vpnlist at 2131886228. The value here,
   * 2131886230, continues the count with the auth_ names.
   */
  public static final int as_servername = 2131886230;

  public static final int auth_dialog_message = 2131886231;

  public static final int auth_dialog_title = 2131886232;

  public static final int auth_failed_behaviour = 2131886233;

  public static final int auth_pwquery = 2131886234;

  public static final int auth_username = 2131886235;

  public static final int avghour = 2131886236;

  public static final int avgmin = 2131886237;

  public static final int backup_dns = 2131886238;

  public static final int basic = 2131886239;

  public static final int baterry_consumption = 2131886240;

  public static final int battery_consumption_title = 2131886241;

  public static final int billing_retry_action_button_title = 2131886242;

  public static final int billing_retry_description = 2131886243;

  public static final int billing_retry_title = 2131886244;

  /**
   * The rate units are scattered across the table by name: bits_per_second is 2131886245,
   * gbits_per_second 2131886490, kbits_per_second 2131886545 and mbits_per_second 2131886610. A
   * unit cannot be reached by adding an offset to this field. It has to be chosen field by field.
   */
  public static final int bits_per_second = 2131886245;

  public static final int blocklocal_summary = 2131886246;

  public static final int blocklocal_title = 2131886247;

  /**
   * Follows a one-value hole: blocklocal_title is 2131886247 and this field is 2131886249, so
   * 2131886248 has no field in this class.
   */
  public static final int bottom_sheet_behavior = 2131886249;

  public static final int bottomsheet_action_expand_halfway = 2131886250;

  public static final int bouncy_castle = 2131886251;

  public static final int broken_image_cert = 2131886252;

  public static final int broken_image_cert_title = 2131886253;

  public static final int broken_images = 2131886254;

  public static final int broken_images_faq = 2131886255;

  public static final int building_configration = 2131886256;

  public static final int built_by = 2131886257;

  public static final int ca_title = 2131886258;

  public static final int cancel = 2131886259;

  public static final int cancel_connection = 2131886260;

  public static final int cancel_connection_long = 2131886261;

  public static final int cancel_connection_query = 2131886262;

  public static final int cannotparsecert = 2131886263;

  public static final int cant_read_folder = 2131886264;

  public static final int change_sorting = 2131886265;

  public static final int channel_description_background = 2131886266;

  public static final int channel_description_status = 2131886267;

  public static final int channel_description_userreq = 2131886268;

  public static final int channel_name_background = 2131886269;

  public static final int channel_name_status = 2131886270;

  public static final int channel_name_userreq = 2131886271;

  public static final int character_counter_content_description = 2131886272;

  public static final int character_counter_overflowed_content_description = 2131886273;

  public static final int character_counter_pattern = 2131886274;

  public static final int check_remote_tlscert = 2131886275;

  public static final int check_remote_tlscert_title = 2131886276;

  public static final int chip_text = 2131886277;

  public static final int chipher_dialog_message = 2131886278;

  public static final int cipher_dialog_title = 2131886279;

  public static final int clear = 2131886280;

  public static final int clear_external_apps = 2131886281;

  public static final int clear_log = 2131886282;

  public static final int clear_log_on_connect = 2131886283;

  public static final int clear_text_end_icon_content_description = 2131886284;

  public static final int clearappsdialog = 2131886285;

  public static final int client_behaviour = 2131886286;

  public static final int client_certificate_title = 2131886287;

  public static final int client_key_title = 2131886288;

  public static final int client_no_certificate = 2131886289;

  /**
   * Last value before the widest hole in the table. This field is 2131886290 and the next field
   * starts at 2131886315, so the 24 numbers from 2131886291 through 2131886314 belong to no field
   * here.
   */
  public static final int client_pkcs12_title = 2131886290;

  /**
   * Values resume at 2131886315 and run one per field through 2131886332. That makes 18 common_
   * entries with no hole, ending with common_signin_button_text_long, before complete_dn takes
   * 2131886333.
   */
  public static final int common_google_play_services_enable_button = 2131886315;

  public static final int common_google_play_services_enable_text = 2131886316;

  public static final int common_google_play_services_enable_title = 2131886317;

  public static final int common_google_play_services_install_button = 2131886318;

  public static final int common_google_play_services_install_text = 2131886319;

  public static final int common_google_play_services_install_title = 2131886320;

  public static final int common_google_play_services_notification_channel_name = 2131886321;

  public static final int common_google_play_services_notification_ticker = 2131886322;

  public static final int common_google_play_services_unknown_issue = 2131886323;

  public static final int common_google_play_services_unsupported_text = 2131886324;

  public static final int common_google_play_services_update_button = 2131886325;

  public static final int common_google_play_services_update_text = 2131886326;

  public static final int common_google_play_services_update_title = 2131886327;

  public static final int common_google_play_services_updating_text = 2131886328;

  public static final int common_google_play_services_wear_update_text = 2131886329;

  public static final int common_open_on_phone = 2131886330;

  public static final int common_signin_button_text = 2131886331;

  public static final int common_signin_button_text_long = 2131886332;

  public static final int complete_dn = 2131886333;

  public static final int config_error_found = 2131886334;

  public static final int configuration_changed = 2131886335;

  public static final int configure = 2131886336;

  public static final int configure_the_vpn = 2131886337;

  public static final int connect = 2131886338;

  /**
   * The three button states take consecutive values: connect 2131886339, connecting 2131886340 and
   * disconnect 2131886341. They are ordered by name, so the numbers do not describe the order in
   * which states happen.
   */
  public static final int connect_button_state_connect = 2131886339;

  public static final int connect_button_state_connecting = 2131886340;

  public static final int connect_button_state_disconnect = 2131886341;

  public static final int connect_profile_question = 2131886342;

  public static final int connect_timeout = 2131886343;

  public static final int connected_popup_action_button_title = 2131886344;

  public static final int connected_popup_description = 2131886345;

  public static final int connected_popup_dismiss_forever_button_title = 2131886346;

  public static final int connected_popup_explicit_warning_message = 2131886347;

  public static final int connected_popup_explicit_warning_title = 2131886348;

  public static final int connected_popup_title = 2131886349;

  public static final int connection_retries = 2131886350;

  public static final int connectretrymaxmessage = 2131886351;

  public static final int connectretrymaxtitle = 2131886352;

  public static final int connectretrymessage = 2131886353;

  public static final int connectretrywait = 2131886354;

  public static final int converted_profile = 2131886355;

  public static final int converted_profile_i = 2131886356;

  public static final int copied_entry = 2131886357;

  public static final int copy = 2131886358;

  public static final int copy_of_profile = 2131886359;

  public static final int copying_log_entries = 2131886360;

  public static final int copyright_blinktgui = 2131886361;

  public static final int copyright_bouncycastle = 2131886362;

  public static final int copyright_file_dialog = 2131886363;

  public static final int copyright_guicode = 2131886364;

  public static final int copyright_logo = 2131886365;

  public static final int copyright_openssl = 2131886366;

  public static final int copyright_others = 2131886367;

  public static final int crash_toast_text = 2131886368;

  public static final int crashdump = 2131886369;

  public static final int crl_file = 2131886370;

  public static final int crl_title = 2131886371;

  public static final int crtext_requested = 2131886372;

  public static final int current_location_view_current_location = 2131886373;

  public static final int custom_config_summary = 2131886374;

  public static final int custom_config_title = 2131886375;

  public static final int custom_connection_options = 2131886376;

  public static final int custom_connection_options_warng = 2131886377;

  public static final int custom_option_warning = 2131886378;

  public static final int custom_options_title = 2131886379;

  public static final int custom_route_format_error = 2131886380;

  public static final int custom_route_message = 2131886381;

  public static final int custom_route_message_excluded = 2131886382;

  public static final int custom_routes_title = 2131886383;

  public static final int custom_routes_title_excluded = 2131886384;

  public static final int data_in = 2131886385;

  public static final int data_out = 2131886386;

  /**
   * Follows a hole at 2131886387: data_out is 2131886386 and this field is 2131886388.
   */
  public static final int debug_build = 2131886388;

  public static final int default_cipherlist_test = 2131886389;

  public static final int default_route_summary = 2131886390;

  /**
   * Follows a hole at 2131886391, between default_route_summary at 2131886390 and this field at
   * 2131886392. The next three fields continue one by one to 2131886395.
   */
  public static final int defaultport = 2131886392;

  public static final int defaultserver = 2131886393;

  public static final int defaultvpn = 2131886394;

  public static final int defaultvpnsummary = 2131886395;

  public static final int delete = 2131886396;

  public static final int deprecated_tls_remote = 2131886397;

  public static final int device_specific = 2131886398;

  /**
   * Follows a two-value hole. device_specific is 2131886398 and this field is 2131886401, so
   * 2131886399 and 2131886400 have no field.
   */
  public static final int disallowed_vpn_apps_info = 2131886401;

  public static final int disconnect = 2131886402;

  public static final int disconnect_active_connection = 2131886403;

  public static final int disconnect_question = 2131886404;

  public static final int dns = 2131886405;

  public static final int dns1_summary = 2131886406;

  public static final int dns_add_error = 2131886407;

  public static final int dns_override_summary = 2131886408;

  public static final int dns_server = 2131886409;

  public static final int dns_server_info = 2131886410;

  public static final int donatePlayStore = 2131886411;

  public static final int downloaded_data = 2131886412;

  public static final int duplicate_profile_name = 2131886413;

  public static final int duplicate_profile_title = 2131886414;

  public static final int duplicate_vpn = 2131886415;

  public static final int edit_profile_title = 2131886416;

  public static final int edit_vpn = 2131886417;

  public static final int email_subject_text = 2131886418;

  public static final int email_text = 2131886419;

  public static final int enabled_connection_entry = 2131886420;

  public static final int enableproxyauth = 2131886421;

  public static final int encryption = 2131886422;

  public static final int encryption_cipher = 2131886423;

  public static final int enter_tlscn_dialog = 2131886424;

  public static final int enter_tlscn_title = 2131886425;

  public static final int error = 2131886426;

  public static final int error_assessment_failed = 2131886427;

  public static final int error_auth_failed = 2131886428;

  public static final int error_certificate_unavailable = 2131886429;

  public static final int error_extapp_sign = 2131886430;

  public static final int error_generic = 2131886431;

  public static final int error_icon_content_description = 2131886432;

  public static final int error_importing_file = 2131886433;

  public static final int error_lookup_failed = 2131886434;

  public static final int error_orbot_and_proxy_options = 2131886435;

  public static final int error_password_missing = 2131886436;

  public static final int error_peer_auth_failed = 2131886437;

  public static final int error_reading_config_file = 2131886438;

  public static final int error_rsa_sign = 2131886439;

  public static final int error_unreachable = 2131886440;

  public static final int expand_button_title = 2131886441;

  /**
   * Follows a hole at 2131886442, between expand_button_title at 2131886441 and this field at
   * 2131886443.
   */
  public static final int export_config_chooser_title = 2131886443;

  public static final int export_config_title = 2131886444;

  public static final int exposed_dropdown_menu_content_description = 2131886445;

  public static final int extauth_not_configured = 2131886446;

  public static final int external_authenticator = 2131886447;

  public static final int extracahint = 2131886448;

  public static final int fab_transformation_scrim_behavior = 2131886449;

  public static final int fab_transformation_sheet_behavior = 2131886450;

  /**
   * Follows a hole at 2131886451. The fab_transformation entry above ends at 2131886450, and the
   * faq_ names then run one by one from 2131886452 to 2131886477.
   */
  public static final int faq = 2131886452;

  public static final int faq_android_clients = 2131886453;

  public static final int faq_androids_clients_title = 2131886454;

  public static final int faq_copying = 2131886455;

  public static final int faq_duplicate_notification = 2131886456;

  public static final int faq_duplicate_notification_title = 2131886457;

  public static final int faq_hint = 2131886458;

  public static final int faq_howto = 2131886459;

  public static final int faq_howto_shortcut = 2131886460;

  public static final int faq_howto_title = 2131886461;

  public static final int faq_killswitch = 2131886462;

  public static final int faq_killswitch_title = 2131886463;

  public static final int faq_remote_api = 2131886464;

  public static final int faq_remote_api_title = 2131886465;

  public static final int faq_routing = 2131886466;

  public static final int faq_routing_title = 2131886467;

  public static final int faq_security = 2131886468;

  public static final int faq_security_title = 2131886469;

  public static final int faq_shortcut = 2131886470;

  public static final int faq_system_dialog_xposed = 2131886471;

  public static final int faq_system_dialogs = 2131886472;

  public static final int faq_system_dialogs_title = 2131886473;

  public static final int faq_tap_mode = 2131886474;

  public static final int faq_tethering = 2131886475;

  public static final int faq_vpndialog43 = 2131886476;

  public static final int faq_vpndialog43_title = 2131886477;

  public static final int fcm_fallback_notification_channel_label = 2131886478;

  /**
   * Follows a hole at 2131886479: the entry before is 2131886478 and this field is 2131886480.
   */
  public static final int file_dialog = 2131886480;

  public static final int file_explorer_tab = 2131886481;

  public static final int file_icon = 2131886482;

  public static final int file_nothing_selected = 2131886483;

  public static final int file_select = 2131886484;

  public static final int files_missing_hint = 2131886485;

  /**
   * Follows a hole at 2131886486, between files_missing_hint at 2131886485 and this field at
   * 2131886487.
   */
  public static final int float_summary = 2131886487;

  public static final int float_title = 2131886488;

  public static final int full_licenses = 2131886489;

  /**
   * The largest rate unit sorts before the kilo and mega units, so gbits_per_second has a lower
   * value (2131886490) than kbits_per_second (2131886545). Numeric order does not track magnitude.
   */
  public static final int gbits_per_second = 2131886490;

  /**
   * Follows a hole at 2131886491, between gbits_per_second at 2131886490 and this field at
   * 2131886492.
   */
  public static final int generalsettings = 2131886492;

  public static final int generated_config = 2131886493;

  public static final int generated_config_summary = 2131886494;

  public static final int getproxy_error = 2131886495;

  /**
   * Follows a three-value hole: getproxy_error is 2131886495 and this field is 2131886499, so
   * 2131886496, 2131886497 and 2131886498 have no field.
   */
  public static final int google_storage_bucket = 2131886499;

  public static final int graph = 2131886500;

  public static final int help_translate = 2131886501;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886502;

  public static final int hwkeychain = 2131886503;

  public static final int icon_content_description = 2131886504;

  public static final int ics_openvpn_log_file = 2131886505;

  public static final int ignore = 2131886506;

  public static final int ignore_multicast_route = 2131886507;

  public static final int ignore_routes_summary = 2131886508;

  public static final int ignored_pushed_routes = 2131886509;

  public static final int import_config = 2131886510;

  public static final int import_config_error = 2131886511;

  public static final int import_configuration_file = 2131886512;

  public static final int import_content_resolve_error = 2131886513;

  public static final int import_could_not_open = 2131886514;

  public static final int import_done = 2131886515;

  public static final int import_error_message = 2131886516;

  public static final int import_from_as = 2131886517;

  public static final int import_log = 2131886518;

  public static final int import_vpn = 2131886519;

  public static final int import_warning_custom_options = 2131886520;

  public static final int imported_from_file = 2131886521;

  public static final int importing_config = 2131886522;

  public static final int importpkcs12fromconfig = 2131886523;

  public static final int info_from_server = 2131886524;

  public static final int inline_file_data = 2131886525;

  public static final int inline_file_tab = 2131886526;

  public static final int install_keychain = 2131886527;

  public static final int internal_web_view = 2131886528;

  /**
   * Follows a three-value hole: internal_web_view is 2131886528 and this field is 2131886532,
   * which leaves 2131886529 through 2131886531 unused.
   */
  public static final int ip_add_error = 2131886532;

  public static final int ip_looks_like_subnet = 2131886533;

  public static final int ip_not_cidr = 2131886534;

  public static final int ipdns = 2131886535;

  public static final int ipv4 = 2131886536;

  public static final int ipv4_address = 2131886537;

  public static final int ipv4_dialog_title = 2131886538;

  public static final int ipv4_format_error = 2131886539;

  public static final int ipv6 = 2131886540;

  public static final int ipv6_address = 2131886541;

  public static final int ipv6_dialog_tile = 2131886542;

  public static final int item_view_role_description = 2131886543;

  public static final int jelly_keystore_alphanumeric_bug = 2131886544;

  /**
   * Kilo rate unit at 2131886545, well above the giga unit at 2131886490 and below the mega unit
   * at 2131886610. This is name order again, not unit size.
   */
  public static final int kbits_per_second = 2131886545;

  public static final int keep = 2131886546;

  /**
   * This mixed-case name sits at 2131886547, between keep at 2131886546 and keychain_access at
   * 2131886548. Here the numbering matches a comparison that ignores case, because 'C' would sort
   * before 'c' if case counted.
   */
  public static final int keyChainAccessError = 2131886547;

  public static final int keychain_access = 2131886548;

  public static final int keychain_nocacert = 2131886549;

  public static final int label = 2131886550;

  public static final int last5minutes = 2131886551;

  public static final int last_openvpn_tun_config = 2131886552;

  public static final int lastdumpdate = 2131886553;

  /**
   * Follows a hole at 2131886554, between lastdumpdate at 2131886553 and this field at 2131886555.
   */
  public static final int loading = 2131886555;

  public static final int local_ip_info = 2131886556;

  public static final int location = 2131886557;

  /**
   * Follows a four-value hole: location is 2131886557 and this field is 2131886562, so 2131886558
   * through 2131886561 are unused. Under a comparison that respects case, logCleared would sort
   * before location. Its higher value shows that name order alone cannot predict numbers.
   */
  public static final int logCleared = 2131886562;

  public static final int log_no_last_vpn = 2131886563;

  public static final int log_verbosity_level = 2131886564;

  public static final int login_confirm = 2131886565;

  public static final int login_password = 2131886566;

  public static final int login_title = 2131886567;

  public static final int login_username = 2131886568;

  public static final int logview_options = 2131886569;

  public static final int lzo = 2131886570;

  public static final int lzo_copyright = 2131886571;

  /**
   * Start of a run of 15 m3_ values, 2131886572 to 2131886586, one per field. The material_ names
   * follow from 2131886590 after three fields that break the run.
   */
  public static final int m3_ref_typeface_brand_medium = 2131886572;

  public static final int m3_ref_typeface_brand_regular = 2131886573;

  public static final int m3_ref_typeface_plain_medium = 2131886574;

  public static final int m3_ref_typeface_plain_regular = 2131886575;

  public static final int m3_sys_motion_easing_emphasized = 2131886576;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886577;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886578;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131886579;

  public static final int m3_sys_motion_easing_legacy = 2131886580;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131886581;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131886582;

  public static final int m3_sys_motion_easing_linear = 2131886583;

  public static final int m3_sys_motion_easing_standard = 2131886584;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131886585;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131886586;

  public static final int main_trial_description = 2131886587;

  public static final int make_selection_inline = 2131886588;

  public static final int management_socket_closed = 2131886589;

  public static final int material_clock_display_divider = 2131886590;

  public static final int material_clock_toggle_content_description = 2131886591;

  public static final int material_hour_selection = 2131886592;

  public static final int material_hour_suffix = 2131886593;

  public static final int material_minute_selection = 2131886594;

  public static final int material_minute_suffix = 2131886595;

  public static final int material_motion_easing_accelerated = 2131886596;

  public static final int material_motion_easing_decelerated = 2131886597;

  public static final int material_motion_easing_emphasized = 2131886598;

  public static final int material_motion_easing_linear = 2131886599;

  public static final int material_motion_easing_standard = 2131886600;

  public static final int material_slider_range_end = 2131886601;

  public static final int material_slider_range_start = 2131886602;

  public static final int material_timepicker_am = 2131886603;

  public static final int material_timepicker_clock_mode_description = 2131886604;

  public static final int material_timepicker_hour = 2131886605;

  public static final int material_timepicker_minute = 2131886606;

  public static final int material_timepicker_pm = 2131886607;

  public static final int material_timepicker_select_time = 2131886608;

  public static final int material_timepicker_text_input_mode_description = 2131886609;

  /**
   * Mega rate unit at 2131886610, the highest of the four rate fields even though mega is below
   * giga in size.
   */
  public static final int mbits_per_second = 2131886610;

  public static final int menu_add_profile = 2131886611;

  public static final int menu_import = 2131886612;

  public static final int menu_import_short = 2131886613;

  public static final int menu_use_inline_data = 2131886614;

  public static final int message_no_user_edit = 2131886615;

  /**
   * Follows a hole at 2131886616, between message_no_user_edit at 2131886615 and this field at
   * 2131886617.
   */
  public static final int minidump_generated = 2131886617;

  public static final int missing_ca_certificate = 2131886618;

  public static final int missing_certificates = 2131886619;

  public static final int missing_tlsauth = 2131886620;

  public static final int mobile_info = 2131886621;

  public static final int mssfix_checkbox = 2131886622;

  public static final int mssfix_dialogtitle = 2131886623;

  public static final int mssfix_invalid_value = 2131886624;

  public static final int mssfix_value_dialog = 2131886625;

  public static final int mtrl_badge_numberless_content_description = 2131886626;

  public static final int mtrl_chip_close_icon_content_description = 2131886627;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131886628;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886629;

  /**
   * Start of 31 consecutive mtrl_picker values, 2131886630 through 2131886660, with no hole.
   * mtrl_timepicker_confirm continues the count at 2131886661.
   */
  public static final int mtrl_picker_a11y_next_month = 2131886630;

  public static final int mtrl_picker_a11y_prev_month = 2131886631;

  public static final int mtrl_picker_announce_current_selection = 2131886632;

  public static final int mtrl_picker_cancel = 2131886633;

  public static final int mtrl_picker_confirm = 2131886634;

  public static final int mtrl_picker_date_header_selected = 2131886635;

  public static final int mtrl_picker_date_header_title = 2131886636;

  public static final int mtrl_picker_date_header_unselected = 2131886637;

  public static final int mtrl_picker_day_of_week_column_header = 2131886638;

  public static final int mtrl_picker_invalid_format = 2131886639;

  public static final int mtrl_picker_invalid_format_example = 2131886640;

  public static final int mtrl_picker_invalid_format_use = 2131886641;

  public static final int mtrl_picker_invalid_range = 2131886642;

  public static final int mtrl_picker_navigate_to_year_description = 2131886643;

  public static final int mtrl_picker_out_of_range = 2131886644;

  public static final int mtrl_picker_range_header_only_end_selected = 2131886645;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886646;

  public static final int mtrl_picker_range_header_selected = 2131886647;

  public static final int mtrl_picker_range_header_title = 2131886648;

  public static final int mtrl_picker_range_header_unselected = 2131886649;

  public static final int mtrl_picker_save = 2131886650;

  public static final int mtrl_picker_text_input_date_hint = 2131886651;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886652;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886653;

  public static final int mtrl_picker_text_input_day_abbr = 2131886654;

  public static final int mtrl_picker_text_input_month_abbr = 2131886655;

  public static final int mtrl_picker_text_input_year_abbr = 2131886656;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886657;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886658;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886659;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886660;

  public static final int mtrl_timepicker_confirm = 2131886661;

  public static final int mtu_invalid_value = 2131886662;

  public static final int netchange = 2131886663;

  public static final int netchange_summary = 2131886664;

  public static final int netstatus = 2131886665;

  public static final int network_status_internal_server_error = 2131886666;

  public static final int no_allowed_app = 2131886667;

  public static final int no_bind = 2131886668;

  public static final int no_ca_cert_selected = 2131886669;

  public static final int no_certificate = 2131886670;

  public static final int no_data = 2131886671;

  public static final int no_default_vpn_set = 2131886672;

  public static final int no_error_found = 2131886673;

  public static final int no_external_app_allowed = 2131886674;

  public static final int no_keystore_cert_selected = 2131886675;

  public static final int no_orbotfound = 2131886676;

  public static final int no_remote_defined = 2131886677;

  public static final int no_vpn_profiles_defined = 2131886678;

  public static final int no_vpn_support_image = 2131886679;

  public static final int nobind_summary = 2131886680;

  public static final int not_set = 2131886681;

  public static final int notenoughdata = 2131886682;

  public static final int notifcation_title = 2131886683;

  public static final int notifcation_title_notconnect = 2131886684;

  /**
   * Follows a two-value hole: notifcation_title_notconnect is 2131886684 and this field is
   * 2131886687, so 2131886685 and 2131886686 have no field.
   */
  public static final int nought_alwayson_warning = 2131886687;

  public static final int novpn_selected = 2131886688;

  public static final int obscure = 2131886689;

  public static final int official_build = 2131886690;

  public static final int offline_notification_text = 2131886691;

  public static final int offline_notification_title = 2131886692;

  public static final int offline_opt_in_confirm = 2131886693;

  public static final int offline_opt_in_confirmation = 2131886694;

  public static final int offline_opt_in_decline = 2131886695;

  public static final int offline_opt_in_message = 2131886696;

  public static final int offline_opt_in_title = 2131886697;

  public static final int onbootrestart = 2131886698;

  public static final int onbootrestartsummary = 2131886699;

  /**
   * Follows a hole at 2131886700, between onbootrestartsummary at 2131886699 and this field at
   * 2131886701.
   */
  public static final int openssl = 2131886701;

  public static final int openssl_cipher_name = 2131886702;

  public static final int openssl_error = 2131886703;

  public static final int opentun_no_ipaddr = 2131886704;

  public static final int openurl_requested = 2131886705;

  public static final int openvpn = 2131886706;

  public static final int openvpn3_nostatickeys = 2131886707;

  public static final int openvpn3_pkcs12 = 2131886708;

  public static final int openvpn3_socksproxy = 2131886709;

  public static final int openvpn_is_no_free_vpn = 2131886710;

  public static final int openvpn_log = 2131886711;

  public static final int opevpn_copyright = 2131886712;

  public static final int osslspeedtest = 2131886713;

  public static final int override_dns = 2131886714;

  public static final int owner_fix = 2131886715;

  public static final int owner_fix_summary = 2131886716;

  public static final int packet_auth = 2131886717;

  public static final int password = 2131886718;

  public static final int password_toggle_content_description = 2131886719;

  public static final int path_password_eye = 2131886720;

  public static final int path_password_eye_mask_strike_through = 2131886721;

  public static final int path_password_eye_mask_visible = 2131886722;

  public static final int path_password_strike_through = 2131886723;

  public static final int pauseVPN = 2131886724;

  public static final int payload_options = 2131886725;

  /**
   * Singular and plural period names get adjacent ids: day is 2131886726 and days is 2131886727.
   * The same pattern holds for month, week and year through years at 2131886733. Nothing here
   * picks a form from a count.
   */
  public static final int period_day_text = 2131886726;

  public static final int period_days_text = 2131886727;

  public static final int period_month_text = 2131886728;

  public static final int period_months_text = 2131886729;

  public static final int period_week_text = 2131886730;

  public static final int period_weeks_text = 2131886731;

  public static final int period_year_text = 2131886732;

  public static final int period_years_text = 2131886733;

  public static final int permanent_notification_description = 2131886734;

  public static final int permanent_notification_name = 2131886735;

  public static final int permission_description = 2131886736;

  public static final int permission_icon_app = 2131886737;

  /**
   * Follows a three-value hole: permission_icon_app is 2131886737 and this field is 2131886741,
   * leaving 2131886738 through 2131886740 unused.
   */
  public static final int permission_revoked = 2131886741;

  public static final int persistent_tun_title = 2131886742;

  public static final int persisttun_summary = 2131886743;

  public static final int pkcs12_file_encryption_key = 2131886744;

  public static final int pkcs12pwquery = 2131886745;

  public static final int port = 2131886746;

  public static final int preference_copied = 2131886747;

  public static final int privacy_conset_accept_button_title = 2131886748;

  /**
   * Inside this run, description_n equals 2131886748 plus n for n from 1 to 4. For example, n = 3
   * gives 2131886751, the value of privacy_conset_info_description_3. The relation holds only for
   * these four fields.
   */
  public static final int privacy_conset_info_description_1 = 2131886749;

  public static final int privacy_conset_info_description_2 = 2131886750;

  public static final int privacy_conset_info_description_3 = 2131886751;

  public static final int privacy_conset_info_description_4 = 2131886752;

  public static final int privacy_conset_info_label = 2131886753;

  public static final int privacy_conset_info_title = 2131886754;

  /**
   * Follows a hole at 2131886755, between privacy_conset_info_title at 2131886754 and this field
   * at 2131886756.
   */
  public static final int private_key_password = 2131886756;

  public static final int product_header_title = 2131886757;

  public static final int profile_not_found = 2131886758;

  public static final int profilename = 2131886759;

  /**
   * Follows a hole at 2131886760, between profilename at 2131886759 and this field at 2131886761.
   */
  public static final int prompt = 2131886761;

  public static final int protocol = 2131886762;

  public static final int proxy = 2131886763;

  public static final int pull_off_summary = 2131886764;

  public static final int pull_on_summary = 2131886765;

  /**
   * Follows a three-value hole: pull_on_summary is 2131886765 and this field is 2131886769, so
   * 2131886766 through 2131886768 are unused.
   */
  public static final int pushpeerinfo = 2131886769;

  public static final int pushpeerinfosummary = 2131886770;

  /**
   * Follows a hole at 2131886771, left after pushpeerinfosummary at 2131886770.
   */
  public static final int pw_query_hint = 2131886772;

  public static final int pw_request_dialog_prompt = 2131886773;

  public static final int pw_request_dialog_title = 2131886774;

  public static final int qs_connect = 2131886775;

  public static final int qs_disconnect = 2131886776;

  public static final int qs_title = 2131886777;

  public static final int query_delete_remote = 2131886778;

  public static final int query_permissions_sdcard = 2131886779;

  public static final int random_host_prefix = 2131886780;

  public static final int random_host_summary = 2131886781;

  public static final int rate_button_text = 2131886782;

  public static final int rate_message_text = 2131886783;

  public static final int rdn = 2131886784;

  public static final int rdn_prefix = 2131886785;

  public static final int reconnect = 2131886786;

  public static final int reconnection_settings = 2131886787;

  /**
   * Follows a four-value hole: reconnection_settings is 2131886787 and this field is 2131886792,
   * which leaves 2131886788 through 2131886791 without a field.
   */
  public static final int remote_no_server_selected = 2131886792;

  public static final int remote_random = 2131886793;

  public static final int remote_tlscn_check_summary = 2131886794;

  public static final int remote_tlscn_check_title = 2131886795;

  public static final int remote_trust = 2131886796;

  public static final int remote_warning = 2131886797;

  public static final int remotetlsnote = 2131886798;

  public static final int remove_connection_entry = 2131886799;

  public static final int remove_vpn = 2131886800;

  public static final int remove_vpn_query = 2131886801;

  public static final int replaces_active_connection = 2131886802;

  public static final int request_autologin = 2131886803;

  public static final int reread_log = 2131886804;

  public static final int restart = 2131886805;

  public static final int restart_vpn_after_change = 2131886806;

  public static final int restore_button_text = 2131886807;

  public static final int restore_label_header = 2131886808;

  public static final int restore_purchase_text = 2131886809;

  public static final int resumevpn = 2131886810;

  public static final int retry = 2131886811;

  public static final int route_not_cidr = 2131886812;

  public static final int route_not_netip = 2131886813;

  public static final int route_rejected = 2131886814;

  public static final int routes_debug = 2131886815;

  public static final int routes_info_excl = 2131886816;

  public static final int routes_info_incl = 2131886817;

  public static final int routing = 2131886818;

  public static final int running_test = 2131886819;

  public static final int s1 = 2131886820;

  public static final int s2 = 2131886821;

  public static final int s3 = 2131886822;

  public static final int s4 = 2131886823;

  public static final int s5 = 2131886824;

  public static final int s6 = 2131886825;

  public static final int s7 = 2131886826;

  public static final int samsung_broken = 2131886827;

  public static final int samsung_broken_title = 2131886828;

  public static final int save_password = 2131886829;

  public static final int screen_nopersistenttun = 2131886830;

  public static final int screenoff_pause = 2131886831;

  public static final int screenoff_summary = 2131886832;

  public static final int screenoff_title = 2131886833;

  public static final int search_menu_title = 2131886834;

  public static final int searchdomain = 2131886835;

  public static final int secondary_dns_message = 2131886836;

  public static final int select = 2131886837;

  public static final int select_file = 2131886838;

  public static final int send = 2131886839;

  public static final int send_config = 2131886840;

  public static final int send_email_text = 2131886841;

  public static final int send_logfile = 2131886842;

  public static final int send_minidump = 2131886843;

  public static final int send_minidump_summary = 2131886844;

  /**
   * Follows a hole at 2131886845, between send_minidump_summary at 2131886844 and this field at
   * 2131886846.
   */
  public static final int server_list = 2131886846;

  public static final int servers_title = 2131886847;

  public static final int service_restarted = 2131886848;

  public static final int session_ipv4string = 2131886849;

  public static final int session_ipv6string = 2131886850;

  public static final int setting_loadtun = 2131886851;

  public static final int setting_loadtun_summary = 2131886852;

  /**
   * Value 2131886853. The next field in declaration order, settings_auth, does not continue from
   * here; settings_rating_view_header does, at 2131886854.
   */
  public static final int settings_alert_user_id_copied = 2131886853;

  /**
   * Out of sequence: it is declared between 2131886853 and 2131886854 but holds 2131886875. That
   * is one above settings_user_type_premium at 2131886874. Code that assumes declaration order
   * equals numeric order breaks on this field.
   */
  public static final int settings_auth = 2131886875;

  /**
   * Continues the count from settings_alert_user_id_copied, 2131886853 plus one, skipping over the
   * out-of-place settings_auth. The settings_ names then rise one at a time to 2131886874.
   */
  public static final int settings_rating_view_header = 2131886854;

  public static final int settings_row_title_blog = 2131886855;

  public static final int settings_row_title_devices_linked = 2131886856;

  public static final int settings_row_title_id = 2131886857;

  public static final int settings_row_title_kill_switch = 2131886858;

  public static final int settings_row_title_package = 2131886859;

  public static final int settings_row_title_privacy_policy = 2131886860;

  public static final int settings_row_title_protocol_settings = 2131886861;

  public static final int settings_row_title_rate_us = 2131886862;

  public static final int settings_row_title_subscription = 2131886863;

  public static final int settings_row_title_support = 2131886864;

  public static final int settings_row_title_terms_of_use = 2131886865;

  public static final int settings_section_footer_kill_switch = 2131886866;

  public static final int settings_section_header_account = 2131886867;

  public static final int settings_section_header_others = 2131886868;

  public static final int settings_section_header_system = 2131886869;

  public static final int settings_table_footer = 2131886870;

  public static final int settings_table_footer_version = 2131886871;

  public static final int settings_title = 2131886872;

  public static final int settings_user_type_free = 2131886873;

  public static final int settings_user_type_premium = 2131886874;

  /**
   * Value 2131886876 follows settings_auth at 2131886875 numerically, even though several
   * settings_ fields lie between them in declaration order.
   */
  public static final int shortcut_profile_notfound = 2131886876;

  public static final int show_log = 2131886877;

  public static final int show_log_summary = 2131886878;

  public static final int show_log_window = 2131886879;

  public static final int show_password = 2131886880;

  /**
   * Follows a hole at 2131886881, between show_password at 2131886880 and this field at
   * 2131886882.
   */
  public static final int sort = 2131886882;

  public static final int sorted_az = 2131886883;

  public static final int sorted_lru = 2131886884;

  public static final int speed_waiting = 2131886885;

  public static final int start_vpn_ticker = 2131886886;

  public static final int start_vpn_title = 2131886887;

  /**
   * The state_ names take 26 consecutive values, 2131886888 through 2131886913, in name order
   * rather than in any order the states occur. Comparing two of these ids with < or > therefore
   * says nothing about which state comes first.
   */
  public static final int state_add_routes = 2131886888;

  public static final int state_assign_ip = 2131886889;

  public static final int state_auth = 2131886890;

  public static final int state_auth_failed = 2131886891;

  public static final int state_auth_pending = 2131886892;

  public static final int state_connected = 2131886893;

  public static final int state_connecting = 2131886894;

  public static final int state_disabled = 2131886895;

  public static final int state_disconnected = 2131886896;

  public static final int state_disconnecting = 2131886897;

  public static final int state_exiting = 2131886898;

  public static final int state_get_config = 2131886899;

  public static final int state_nonetwork = 2131886900;

  public static final int state_noprocess = 2131886901;

  public static final int state_reconnecting = 2131886902;

  public static final int state_resolve = 2131886903;

  public static final int state_screenoff = 2131886904;

  public static final int state_tcp_connect = 2131886905;

  public static final int state_user_vpn_password = 2131886906;

  public static final int state_user_vpn_password_cancelled = 2131886907;

  public static final int state_user_vpn_permission = 2131886908;

  public static final int state_user_vpn_permission_cancelled = 2131886909;

  public static final int state_userpause = 2131886910;

  public static final int state_wait = 2131886911;

  public static final int state_waitconnectretry = 2131886912;

  public static final int state_waitorbot = 2131886913;

  public static final int static_keys_info = 2131886914;

  /**
   * Follows a hole at 2131886915, between static_keys_info at 2131886914 and this field at
   * 2131886916.
   */
  public static final int status_bar_notification_info_overflow = 2131886916;

  public static final int status_label_connected = 2131886917;

  public static final int status_label_connecting = 2131886918;

  public static final int status_label_not_connected = 2131886919;

  public static final int status_label_status = 2131886920;

  public static final int statusline_bytecount = 2131886921;

  /**
   * The four subscription_bottom_view values, 2131886927 through 2131886930, come first in
   * declaration order but lie above the three subscription fields after them (2131886924 to
   * 2131886926). Numbers 2131886922 and 2131886923, after statusline_bytecount at 2131886921, have
   * no field.
   */
  public static final int subscription_bottom_view_continue_with_basic_title = 2131886927;

  public static final int subscription_bottom_view_free_trial_product_description = 2131886928;

  public static final int subscription_bottom_view_purchase_title = 2131886929;

  public static final int subscription_bottom_view_standart_product_description = 2131886930;

  /**
   * Value 2131886924, lower than the four fields declared just above it. With the two fields after
   * it, it fills 2131886924 to 2131886926, and subscription_view_header_text resumes at
   * 2131886931.
   */
  public static final int subscription_privacy_policy_title = 2131886924;

  public static final int subscription_restore_purchases_title = 2131886925;

  public static final int subscription_terms_of_use_title = 2131886926;

  public static final int subscription_view_header_text = 2131886931;

  public static final int subscription_view_promotional_text_fast = 2131886932;

  public static final int subscription_view_promotional_text_no_ads = 2131886933;

  public static final int subscription_view_promotional_text_secure = 2131886934;

  public static final int subscription_view_promotional_text_support = 2131886935;

  public static final int subscription_view_title = 2131886936;

  /**
   * Follows a hole at 2131886937, left after subscription_view_title at 2131886936.
   */
  public static final int summary_block_address_families = 2131886938;

  public static final int summary_collapsed_preference_list = 2131886939;

  /**
   * Follows a four-value hole: summary_collapsed_preference_list is 2131886939 and this field is
   * 2131886944, which leaves 2131886940 through 2131886943 unused.
   */
  public static final int tap_faq2 = 2131886944;

  public static final int tap_faq3 = 2131886945;

  public static final int tap_mode = 2131886946;

  /**
   * Follows a hole at 2131886947, between tap_mode at 2131886946 and this field at 2131886948.
   */
  public static final int test_algoirhtms = 2131886948;

  /**
   * Within this trio, testimonial_author_n equals 2131886948 plus n for n from 1 to 3. For
   * example, n = 2 gives 2131886950.
   */
  public static final int testimonial_author_1 = 2131886949;

  public static final int testimonial_author_2 = 2131886950;

  public static final int testimonial_author_3 = 2131886951;

  /**
   * testimonial_comment_n equals 2131886951 plus n for n from 1 to 3, so the comments directly
   * follow the authors. For example, n = 1 gives 2131886952, and testimonial_header takes the next
   * value, 2131886955.
   */
  public static final int testimonial_comment_1 = 2131886952;

  public static final int testimonial_comment_2 = 2131886953;

  public static final int testimonial_comment_3 = 2131886954;

  public static final int testimonial_header = 2131886955;

  public static final int thanks_for_donation = 2131886956;

  public static final int tile_connect = 2131886957;

  public static final int tile_disconnect = 2131886958;

  public static final int timestamp_iso = 2131886959;

  public static final int timestamp_short = 2131886960;

  public static final int timestamps = 2131886961;

  public static final int timestamps_none = 2131886962;

  public static final int title_activity_open_sslspeed = 2131886963;

  public static final int title_block_address_families = 2131886964;

  public static final int title_cancel = 2131886965;

  public static final int tls_auth_file = 2131886966;

  public static final int tls_authentication = 2131886967;

  public static final int tls_cipher_alert = 2131886968;

  public static final int tls_cipher_alert_title = 2131886969;

  public static final int tls_direction = 2131886970;

  public static final int tls_key_auth = 2131886971;

  public static final int tls_remote_deprecated = 2131886972;

  public static final int tls_settings = 2131886973;

  public static final int tor_orbot = 2131886974;

  public static final int translationby = 2131886975;

  public static final int tun_error_helpful = 2131886976;

  public static final int tun_open_error = 2131886977;

  public static final int tutorial_churn_notification_body = 2131886978;

  public static final int tutorial_churn_notification_title = 2131886979;

  public static final int tutorial_churn_popup_accepted = 2131886980;

  public static final int tutorial_churn_popup_body = 2131886981;

  public static final int tutorial_churn_popup_button_title = 2131886982;

  public static final int tutorial_churn_popup_title = 2131886983;

  /**
   * Value 2131886986. The two tutorial button fields declared after the data_source run hold
   * 2131886984 and 2131886985, just below this one, so this stretch is out of declaration order.
   */
  public static final int tutorial_data_source_adult_description = 2131886986;

  public static final int tutorial_data_source_adult_title = 2131886987;

  public static final int tutorial_data_source_gaming_description = 2131886988;

  public static final int tutorial_data_source_gaming_title = 2131886989;

  public static final int tutorial_data_source_privacy_description = 2131886990;

  public static final int tutorial_data_source_privacy_title = 2131886991;

  public static final int tutorial_data_source_purchase_description = 2131886992;

  public static final int tutorial_data_source_purchase_title = 2131886993;

  public static final int tutorial_data_source_streaming_description = 2131886994;

  public static final int tutorial_data_source_streaming_title = 2131886995;

  public static final int tutorial_data_source_voip_description = 2131886996;

  public static final int tutorial_data_source_voip_title = 2131886997;

  /**
   * Value 2131886984, one above tutorial_churn_popup_title at 2131886983, even though it is
   * declared after tutorial_data_source_voip_title at 2131886997. Together with
   * tutorial_start_now_button_title it fills the two numbers the data_source run skips.
   */
  public static final int tutorial_next_button_title = 2131886984;

  public static final int tutorial_start_now_button_title = 2131886985;

  public static final int unhandled_exception = 2131886998;

  public static final int unhandled_exception_context = 2131886999;

  /**
   * Value 2131887000 directly follows unhandled_exception_context at 2131886999. It is an ordinary
   * step of one, and the numbers keep counting into the 2131887001 to 2131887041 stretch without a
   * hole.
   */
  public static final int unknown_state = 2131887000;

  public static final int uploaded_data = 2131887001;

  public static final int useLZO = 2131887002;

  public static final int useTLSAuth = 2131887003;

  public static final int use_default_title = 2131887004;

  public static final int use_logarithmic_scale = 2131887005;

  public static final int use_pull = 2131887006;

  public static final int use_system_proxy = 2131887007;

  public static final int use_system_proxy_summary = 2131887008;

  public static final int userpw_file = 2131887009;

  public static final int using_proxy = 2131887010;

  public static final int v7_preference_off = 2131887011;

  public static final int v7_preference_on = 2131887012;

  public static final int version_and_later = 2131887013;

  public static final int version_info = 2131887014;

  public static final int version_upto = 2131887015;

  /**
   * The volume units follow name order, not size: byte 2131887016, gbyte 2131887017, kbyte
   * 2131887018, mbyte 2131887019. The largest unit sits second, so a unit has to be picked by
   * explicit logic, not by adding an offset to this field.
   */
  public static final int volume_byte = 2131887016;

  public static final int volume_gbyte = 2131887017;

  public static final int volume_kbyte = 2131887018;

  public static final int volume_mbyte = 2131887019;

  public static final int vpn_allow_bypass = 2131887020;

  public static final int vpn_allow_radio = 2131887021;

  public static final int vpn_allowed_apps = 2131887022;

  public static final int vpn_connected = 2131887023;

  public static final int vpn_disallow_radio = 2131887024;

  public static final int vpn_import_hint = 2131887025;

  public static final int vpn_launch_title = 2131887026;

  public static final int vpn_list_title = 2131887027;

  public static final int vpn_not_supported = 2131887028;

  public static final int vpn_not_supported_during_lockdown = 2131887029;

  public static final int vpn_not_supported_no_permission = 2131887030;

  public static final int vpn_not_supported_title = 2131887031;

  public static final int vpn_profile_connected = 2131887032;

  public static final int vpn_shortcut = 2131887033;

  public static final int vpn_status = 2131887034;

  public static final int vpn_tethering_title = 2131887035;

  public static final int vpn_type = 2131887036;

  public static final int vpnbehaviour = 2131887037;

  public static final int vpnselected = 2131887038;

  public static final int warn_no_dns = 2131887039;

  public static final int weakmd = 2131887040;

  /**
   * Highest value in the table. The table spans 2131886080 to 2131887041, a range of 962 numbers,
   * some of them unused. The highest value is still 15596606 below Integer.MAX_VALUE (2147483647),
   * so every constant fits in a signed 32-bit int as a positive number.
   */
  public static final int weakmd_title = 2131887041;

  /**
   * Private and empty, so no code outside this class can call new R$string(). Since every field is
   * static, an instance would hold nothing anyway.
   */
  private R$string() {}
}
