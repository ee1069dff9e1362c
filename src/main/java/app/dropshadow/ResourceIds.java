/*
 * Holds a flat table of named int constants, so other code can use a name instead of a raw number.
 * Every field is public static final with a literal initializer, which makes each one a
 * compile-time constant that javac copies into every class that reads it. A changed value
 * therefore reaches those classes only once they are recompiled. The values strictly increase from
 * the top of the list to the bottom, so no two fields share a number and all of them can appear
 * together as case labels in one switch. The numbering has gaps, so code cannot reach one name
 * from another by adding a fixed offset.
 */
package app.dropshadow;

/**
 * The class is final and declares nothing but static constants, so callers read them as
 * ResourceIds.name and no subclass can add to or hide them.
 */
public final class ResourceIds {
  /**
   * This is the only name that starts with a capital letter, and it holds the smallest value in
   * the table. Java names are case sensitive, so a lowercase linear would be a separate field.
   */
  public static final int Linear = 2131755008;

  /**
   * The 27 names with the abc_ prefix form one unbroken run from 2131755009 through 2131755035,
   * each exactly one above the name before it.
   */
  public static final int abc_action_bar_home_description = 2131755009;

  public static final int abc_action_bar_up_description = 2131755010;

  public static final int abc_action_menu_overflow_description = 2131755011;

  public static final int abc_action_mode_done = 2131755012;

  public static final int abc_activity_chooser_view_see_all = 2131755013;

  public static final int abc_activitychooserview_choose_application = 2131755014;

  public static final int abc_capital_off = 2131755015;

  public static final int abc_capital_on = 2131755016;

  public static final int abc_menu_alt_shortcut_label = 2131755017;

  public static final int abc_menu_ctrl_shortcut_label = 2131755018;

  public static final int abc_menu_delete_shortcut_label = 2131755019;

  public static final int abc_menu_enter_shortcut_label = 2131755020;

  public static final int abc_menu_function_shortcut_label = 2131755021;

  public static final int abc_menu_meta_shortcut_label = 2131755022;

  public static final int abc_menu_shift_shortcut_label = 2131755023;

  public static final int abc_menu_space_shortcut_label = 2131755024;

  public static final int abc_menu_sym_shortcut_label = 2131755025;

  public static final int abc_prepend_shortcut_label = 2131755026;

  public static final int abc_search_hint = 2131755027;

  public static final int abc_searchview_description_clear = 2131755028;

  public static final int abc_searchview_description_query = 2131755029;

  public static final int abc_searchview_description_search = 2131755030;

  public static final int abc_searchview_description_submit = 2131755031;

  public static final int abc_searchview_description_voice = 2131755032;

  public static final int abc_shareactionprovider_share_with = 2131755033;

  public static final int abc_shareactionprovider_share_with_application = 2131755034;

  public static final int abc_toolbar_collapse_description = 2131755035;

  /**
   * add continues the abc_ run with no gap, and the numbers stay consecutive through app_name at
   * 2131755043.
   */
  public static final int add = 2131755036;

  public static final int addPhoto = 2131755037;

  public static final int adjustEyeArea = 2131755038;

  public static final int adjustment = 2131755039;

  public static final int ads_id = 2131755040;

  public static final int alpha = 2131755041;

  public static final int app_folder_name = 2131755042;

  public static final int app_name = 2131755043;

  /**
   * This is the first gap: 2131755044 is skipped, so apply is two above app_name rather than one.
   */
  public static final int apply = 2131755045;

  public static final int auto = 2131755046;

  public static final int back = 2131755047;

  public static final int background = 2131755048;

  public static final int backgroundChanger = 2131755049;

  public static final int banner_ads = 2131755050;

  public static final int bend = 2131755051;

  public static final int blend = 2131755052;

  public static final int blue = 2131755053;

  public static final int blur = 2131755054;

  public static final int border = 2131755055;

  public static final int bottom = 2131755056;

  public static final int bottom_left = 2131755057;

  /**
   * Two numbers, 2131755058 and 2131755059, are skipped between bottom_left and this field.
   */
  public static final int brightness = 2131755060;

  public static final int brush = 2131755061;

  public static final int callout = 2131755062;

  public static final int camera = 2131755063;

  public static final int cancel = 2131755064;

  public static final int cartoon = 2131755065;

  public static final int center = 2131755066;

  public static final int changePic = 2131755067;

  /**
   * Three numbers, 2131755068 through 2131755070, are skipped after changePic.
   */
  public static final int checkUpdate = 2131755071;

  public static final int checkYourNetworkSetting = 2131755072;

  /**
   * One number, 2131755073, is skipped after checkYourNetworkSetting.
   */
  public static final int circle = 2131755074;

  /**
   * One number, 2131755075, is skipped after circle, so circle and clone are also two apart.
   */
  public static final int clone = 2131755076;

  public static final int collage = 2131755077;

  public static final int color = 2131755078;

  public static final int common_google_play_services_unknown_issue = 2131755079;

  public static final int completeActionUsing = 2131755080;

  public static final int contrast = 2131755081;

  public static final int create = 2131755082;

  public static final int createNew = 2131755083;

  public static final int crop = 2131755084;

  public static final int custom = 2131755085;

  public static final int cutout = 2131755086;

  public static final int darken = 2131755087;

  public static final int delete = 2131755088;

  public static final int deleteImageMessage = 2131755089;

  public static final int detection = 2131755090;

  public static final int direction = 2131755091;

  public static final int discard = 2131755092;

  public static final int discardChanges = 2131755093;

  public static final int doYouWantToExit = 2131755094;

  public static final int doYouWantToExitThisPage = 2131755095;

  public static final int done = 2131755096;

  public static final int draw = 2131755097;

  public static final int duplicate = 2131755098;

  public static final int edit = 2131755099;

  public static final int effect = 2131755100;

  public static final int emoji = 2131755101;

  public static final int enable = 2131755102;

  public static final int enhance = 2131755103;

  public static final int erase = 2131755104;

  public static final int eraser = 2131755105;

  public static final int error = 2131755106;

  /**
   * One number, 2131755107, is skipped after error.
   */
  public static final int exit = 2131755108;

  /**
   * Another single number, 2131755109, is skipped after exit, so error, exit and exposure sit at
   * steps of two.
   */
  public static final int exposure = 2131755110;

  public static final int eye = 2131755111;

  public static final int eyeColor = 2131755112;

  /**
   * Two numbers, 2131755113 and 2131755114, are skipped after eyeColor.
   */
  public static final int face = 2131755115;

  public static final int facebook = 2131755116;

  public static final int feedback = 2131755117;

  public static final int fetchingImage = 2131755118;

  /**
   * One number, 2131755119, is skipped after fetchingImage.
   */
  public static final int filter = 2131755120;

  public static final int fit = 2131755121;

  public static final int flip = 2131755122;

  public static final int focus = 2131755123;

  public static final int folder = 2131755124;

  public static final int font = 2131755125;

  public static final int frame = 2131755126;

  public static final int free = 2131755127;

  public static final int freestyle = 2131755128;

  public static final int gallery = 2131755129;

  public static final int galleryPermissions = 2131755130;

  public static final int goHomePage = 2131755131;

  public static final int goToStorageSetting = 2131755132;

  public static final int gradient = 2131755133;

  public static final int green = 2131755134;

  public static final int grid = 2131755135;

  public static final int hair = 2131755136;

  public static final int hairColorChanger = 2131755137;

  public static final int help = 2131755138;

  public static final int hide = 2131755139;

  /**
   * One number, 2131755140, is skipped after hide.
   */
  public static final int highlight = 2131755141;

  public static final int home = 2131755142;

  public static final int horizontal = 2131755143;

  public static final int hue = 2131755144;

  /**
   * One number, 2131755145, is skipped after hue.
   */
  public static final int imageIsProcessing = 2131755146;

  public static final int imageSaved = 2131755147;

  public static final int information = 2131755148;

  public static final int inner = 2131755149;

  public static final int instagram = 2131755150;

  public static final int inter_ads = 2131755151;

  public static final int invert = 2131755152;

  public static final int inviteFriend = 2131755153;

  /**
   * One number, 2131755154, is skipped after inviteFriend.
   */
  public static final int landscape = 2131755155;

  public static final int layout = 2131755156;

  public static final int left = 2131755157;

  public static final int left_top = 2131755158;

  public static final int lighten = 2131755159;

  public static final int limitExceeded = 2131755160;

  public static final int loading = 2131755161;

  public static final int magic = 2131755162;

  public static final int mask = 2131755163;

  /**
   * This gap is wider: 15 numbers, from 2131755164 through 2131755178, lie between mask and meme.
   */
  public static final int meme = 2131755179;

  public static final int mirror = 2131755180;

  public static final int moreApps = 2131755181;

  public static final int moreImages = 2131755182;

  public static final int motion = 2131755183;

  /**
   * This is the widest gap: 35 numbers, from 2131755184 through 2131755218, are skipped after
   * motion. From here down to overlay, 24 names take 24 consecutive values.
   */
  public static final int multiply = 2131755219;

  public static final int myWork = 2131755220;

  public static final int next = 2131755221;

  public static final int no = 2131755222;

  public static final int noImageSavedYet = 2131755223;

  public static final int noInternetConnection = 2131755224;

  public static final int noSavedFilesFound = 2131755225;

  public static final int normal = 2131755226;

  public static final int notification = 2131755227;

  /**
   * The seven names with the offline_ prefix take the consecutive values 2131755228 through
   * 2131755234.
   */
  public static final int offline_notification_text = 2131755228;

  public static final int offline_notification_title = 2131755229;

  public static final int offline_opt_in_confirm = 2131755230;

  public static final int offline_opt_in_confirmation = 2131755231;

  public static final int offline_opt_in_decline = 2131755232;

  public static final int offline_opt_in_message = 2131755233;

  public static final int offline_opt_in_title = 2131755234;

  public static final int offset = 2131755235;

  public static final int ok = 2131755236;

  public static final int opacity = 2131755237;

  public static final int orientation = 2131755238;

  public static final int original = 2131755239;

  public static final int outer = 2131755240;

  public static final int outline = 2131755241;

  public static final int overlay = 2131755242;

  /**
   * Five numbers, 2131755243 through 2131755247, are skipped after overlay. From here to
   * rateUsOnPlayStore the values run without a gap.
   */
  public static final int permission = 2131755248;

  public static final int permissionMessage = 2131755249;

  public static final int pleaseSelect = 2131755250;

  public static final int pleaseSelectImage = 2131755251;

  public static final int pleaseWait = 2131755252;

  public static final int pointer = 2131755253;

  public static final int portrait = 2131755254;

  public static final int position = 2131755255;

  public static final int post = 2131755256;

  public static final int pressBack = 2131755257;

  public static final int privacyPolicy = 2131755258;

  public static final int radial = 2131755259;

  public static final int radius = 2131755260;

  public static final int rateUs = 2131755261;

  public static final int rateUsOnPlayStore = 2131755262;

  /**
   * One number, 2131755263, is skipped after rateUsOnPlayStore. From here to the end, 73 names
   * fill 2131755264 through 2131755336 with no gaps.
   */
  public static final int ratio = 2131755264;

  public static final int recommended = 2131755265;

  public static final int recommendedMessage = 2131755266;

  public static final int recommendedToFriends = 2131755267;

  public static final int rect = 2131755268;

  public static final int red = 2131755269;

  public static final int redo = 2131755270;

  public static final int remove = 2131755271;

  public static final int repair = 2131755272;

  public static final int replace = 2131755273;

  public static final int reset = 2131755274;

  public static final int rgb = 2131755275;

  public static final int right = 2131755276;

  public static final int right_bottom = 2131755277;

  public static final int rotate = 2131755278;

  public static final int round = 2131755279;

  public static final int s1 = 2131755280;

  public static final int s2 = 2131755281;

  public static final int s3 = 2131755282;

  public static final int s4 = 2131755283;

  public static final int s5 = 2131755284;

  public static final int s6 = 2131755285;

  public static final int s7 = 2131755286;

  public static final int saturation = 2131755287;

  public static final int save = 2131755288;

  public static final int screen = 2131755289;

  public static final int search_menu_title = 2131755290;

  public static final int seeAll = 2131755291;

  public static final int select = 2131755292;

  public static final int selectEyeCenter = 2131755293;

  public static final int selectYourImage = 2131755294;

  public static final int selected = 2131755295;

  public static final int selection = 2131755296;

  public static final int shadow = 2131755297;

  public static final int shape = 2131755298;

  public static final int share = 2131755299;

  public static final int shareImage = 2131755300;

  public static final int sharpness = 2131755301;

  public static final int size = 2131755302;

  public static final int sketch = 2131755303;

  public static final int smooth = 2131755304;

  public static final int smoothness = 2131755305;

  public static final int splash = 2131755306;

  public static final int square = 2131755307;

  public static final int start = 2131755308;

  public static final int status_bar_notification_info_overflow = 2131755309;

  public static final int sticker = 2131755310;

  public static final int strength = 2131755311;

  public static final int stroke = 2131755312;

  public static final int style = 2131755313;

  public static final int text = 2131755314;

  public static final int texture = 2131755315;

  public static final int thereIsNoConnectionToTheInternet = 2131755316;

  public static final int threshold = 2131755317;

  public static final int tint = 2131755318;

  public static final int tools = 2131755319;

  public static final int top = 2131755320;

  public static final int top_right = 2131755321;

  public static final int touch = 2131755322;

  public static final int tryAgain = 2131755323;

  public static final int tune = 2131755324;

  public static final int twitter = 2131755325;

  public static final int undo = 2131755326;

  public static final int vertical = 2131755327;

  public static final int vignette = 2131755328;

  public static final int wallpaper = 2131755329;

  public static final int warmth = 2131755330;

  public static final int whatsApp = 2131755331;

  public static final int withoutSaveImage = 2131755332;

  public static final int x = 2131755333;

  public static final int y = 2131755334;

  public static final int yes = 2131755335;

  /**
   * zoom holds the largest value, 2131755336. That is still below Integer.MAX_VALUE of 2147483647,
   * so every literal in the table fits an int and needs no long suffix.
   */
  public static final int zoom = 2131755336;
}
