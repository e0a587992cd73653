/*
 * Holds a table of public int constants, one per named string entry, so other code can refer to
 * each entry by a field name instead of a raw number. The class has no methods and no state beyond
 * these fields: a caller reads a field and passes the int on, and nothing here links the fields to
 * each other. Each value is a compile-time constant, so javac copies the number into every class
 * that reads it, and a changed value only reaches code compiled against the changed class. The
 * values run without gaps, each exactly one greater than the one written before it.
 */
package com.telsanex.elisa;

/**
 * Declared final and made only of static fields, so it works as a namespace: every constant is
 * read as R$string.name without creating an object. It holds 202 fields spanning 0x7f1400d9
 * through 0x7f1401a2 inclusive, since 0x1a2 minus 0xd9 is 201 and the first value adds one more.
 */
public final class R$string {
    /**
     * First and lowest value of the sequence; every later field equals 0x7f1400d9 plus its
     * zero-based position, so the next field is 0x7f1400da. In decimal this is 2132017369, well
     * under Integer.MAX_VALUE (2147483647), so every value in the class is a positive int.
     */
    public static final int define_AboutLibraries = 0x7f1400d9;
    public static final int define_fastadapter = 0x7f1400da;
    /**
     * The define_license_ fields take five consecutive values from 0x7f1400db to 0x7f1400df; only
     * the name prefix sets this group apart, and no gap or marker value separates it from its
     * neighbours.
     */
    public static final int define_license_Apache_2_0 = 0x7f1400db;
    public static final int define_license_BSD_3_Clause = 0x7f1400dc;
    public static final int define_license_asdkl = 0x7f1400dd;
    public static final int define_license_cc0_1_0 = 0x7f1400de;
    public static final int define_license_mit = 0x7f1400df;
    /**
     * The define_plu_ fields start here and run to the end of the class. This is the eighth
     * constant: 0x7f1400d9 plus 7 gives 0x7f1400e0.
     */
    public static final int define_plu_androidx_activity__activity = 0x7f1400e0;
    public static final int define_plu_androidx_activity__activity_ktx = 0x7f1400e1;
    public static final int define_plu_androidx_annotation__annotation = 0x7f1400e2;
    public static final int define_plu_androidx_annotation__annotation_experimental = 0x7f1400e3;
    public static final int define_plu_androidx_appcompat__appcompat = 0x7f1400e4;
    public static final int define_plu_androidx_appcompat__appcompat_resources = 0x7f1400e5;
    public static final int define_plu_androidx_arch_core__core_common = 0x7f1400e6;
    public static final int define_plu_androidx_arch_core__core_runtime = 0x7f1400e7;
    public static final int define_plu_androidx_asynclayoutinflater__asynclayoutinflater = 0x7f1400e8;
    public static final int define_plu_androidx_browser__browser = 0x7f1400e9;
    public static final int define_plu_androidx_camera__camera_camera2 = 0x7f1400ea;
    public static final int define_plu_androidx_camera__camera_core = 0x7f1400eb;
    public static final int define_plu_androidx_camera__camera_lifecycle = 0x7f1400ec;
    public static final int define_plu_androidx_camera__camera_view = 0x7f1400ed;
    public static final int define_plu_androidx_cardview__cardview = 0x7f1400ee;
    public static final int define_plu_androidx_collection__collection = 0x7f1400ef;
    public static final int define_plu_androidx_collection__collection_ktx = 0x7f1400f0;
    public static final int define_plu_androidx_concurrent__concurrent_futures = 0x7f1400f1;
    /**
     * Because each field is a static final int set from a literal, it can serve as a case label in
     * a switch. Two fields with the same value would be rejected there as duplicate labels, which
     * cannot happen here because no value repeats.
     */
    public static final int define_plu_androidx_constraintlayout__constraintlayout = 0x7f1400f2;
    public static final int define_plu_androidx_constraintlayout__constraintlayout_solver = 0x7f1400f3;
    public static final int define_plu_androidx_coordinatorlayout__coordinatorlayout = 0x7f1400f4;
    public static final int define_plu_androidx_core__core = 0x7f1400f5;
    public static final int define_plu_androidx_core__core_ktx = 0x7f1400f6;
    public static final int define_plu_androidx_cursoradapter__cursoradapter = 0x7f1400f7;
    public static final int define_plu_androidx_customview__customview = 0x7f1400f8;
    public static final int define_plu_androidx_databinding__viewbinding = 0x7f1400f9;
    public static final int define_plu_androidx_documentfile__documentfile = 0x7f1400fa;
    public static final int define_plu_androidx_drawerlayout__drawerlayout = 0x7f1400fb;
    public static final int define_plu_androidx_dynamicanimation__dynamicanimation = 0x7f1400fc;
    public static final int define_plu_androidx_exifinterface__exifinterface = 0x7f1400fd;
    public static final int define_plu_androidx_fragment__fragment = 0x7f1400fe;
    /**
     * Last value whose two lowest hex digits are below 0x100; adding one carries into the next
     * digit, giving 0x7f140100 on the following field. The values stay exactly one apart only when
     * read as whole ints, not within any single byte.
     */
    public static final int define_plu_androidx_fragment__fragment_ktx = 0x7f1400ff;
    /**
     * The carry from 0x7f1400ff lands here. Counting from 0x7f1400d9, this is position 0x100 minus
     * 0xd9, which is 39, so it is the 40th constant.
     */
    public static final int define_plu_androidx_interpolator__interpolator = 0x7f140100;
    public static final int define_plu_androidx_legacy__legacy_support_core_ui = 0x7f140101;
    public static final int define_plu_androidx_legacy__legacy_support_core_utils = 0x7f140102;
    public static final int define_plu_androidx_legacy__legacy_support_v4 = 0x7f140103;
    public static final int define_plu_androidx_lifecycle__lifecycle_common = 0x7f140104;
    public static final int define_plu_androidx_lifecycle__lifecycle_common_java8 = 0x7f140105;
    public static final int define_plu_androidx_lifecycle__lifecycle_extensions = 0x7f140106;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata = 0x7f140107;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core = 0x7f140108;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core_ktx = 0x7f140109;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_ktx = 0x7f14010a;
    public static final int define_plu_androidx_lifecycle__lifecycle_process = 0x7f14010b;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime = 0x7f14010c;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime_ktx = 0x7f14010d;
    public static final int define_plu_androidx_lifecycle__lifecycle_service = 0x7f14010e;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel = 0x7f14010f;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_ktx = 0x7f140110;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_savedstate = 0x7f140111;
    public static final int define_plu_androidx_loader__loader = 0x7f140112;
    public static final int define_plu_androidx_localbroadcastmanager__localbroadcastmanager = 0x7f140113;
    public static final int define_plu_androidx_media__media = 0x7f140114;
    public static final int define_plu_androidx_navigation__navigation_common = 0x7f140115;
    public static final int define_plu_androidx_navigation__navigation_common_ktx = 0x7f140116;
    public static final int define_plu_androidx_navigation__navigation_fragment = 0x7f140117;
    public static final int define_plu_androidx_navigation__navigation_fragment_ktx = 0x7f140118;
    public static final int define_plu_androidx_navigation__navigation_runtime = 0x7f140119;
    public static final int define_plu_androidx_navigation__navigation_runtime_ktx = 0x7f14011a;
    public static final int define_plu_androidx_navigation__navigation_ui = 0x7f14011b;
    public static final int define_plu_androidx_navigation__navigation_ui_ktx = 0x7f14011c;
    public static final int define_plu_androidx_preference__preference = 0x7f14011d;
    public static final int define_plu_androidx_preference__preference_ktx = 0x7f14011e;
    public static final int define_plu_androidx_print__print = 0x7f14011f;
    public static final int define_plu_androidx_recyclerview__recyclerview = 0x7f140120;
    public static final int define_plu_androidx_recyclerview__recyclerview_selection = 0x7f140121;
    public static final int define_plu_androidx_savedstate__savedstate = 0x7f140122;
    public static final int define_plu_androidx_savedstate__savedstate_ktx = 0x7f140123;
    public static final int define_plu_androidx_slidingpanelayout__slidingpanelayout = 0x7f140124;
    public static final int define_plu_androidx_sqlite__sqlite = 0x7f140125;
    public static final int define_plu_androidx_swiperefreshlayout__swiperefreshlayout = 0x7f140126;
    public static final int define_plu_androidx_transition__transition = 0x7f140127;
    public static final int define_plu_androidx_vectordrawable__vectordrawable = 0x7f140128;
    public static final int define_plu_androidx_vectordrawable__vectordrawable_animated = 0x7f140129;
    public static final int define_plu_androidx_versionedparcelable__versionedparcelable = 0x7f14012a;
    public static final int define_plu_androidx_viewpager2__viewpager2 = 0x7f14012b;
    public static final int define_plu_androidx_viewpager__viewpager = 0x7f14012c;
    public static final int define_plu_androidx_webkit__webkit = 0x7f14012d;
    public static final int define_plu_androidx_work__work_gcm = 0x7f14012e;
    public static final int define_plu_androidx_work__work_runtime = 0x7f14012f;
    public static final int define_plu_androidx_work__work_runtime_ktx = 0x7f140130;
    /**
     * Position and value agree through the whole block because it has no gaps: 0x131 minus 0xd9 is
     * 0x58, which is 88, so this is the 89th constant.
     */
    public static final int define_plu_com_adjust_sdk__adjust_android = 0x7f140131;
    public static final int define_plu_com_android_installreferrer__installreferrer = 0x7f140132;
    public static final int define_plu_com_auth0_android__jwtdecode = 0x7f140133;
    public static final int define_plu_com_balysv_materialmenu__material_menu = 0x7f140134;
    public static final int define_plu_com_batch_android__batch_sdk = 0x7f140135;
    public static final int define_plu_com_facebook_android__facebook_common = 0x7f140136;
    public static final int define_plu_com_facebook_android__facebook_core = 0x7f140137;
    public static final int define_plu_com_facebook_android__facebook_login = 0x7f140138;
    public static final int define_plu_com_facebook_flipper__flipper_noop = 0x7f140139;
    public static final int define_plu_com_github_chrisbanes__PhotoView = 0x7f14013a;
    public static final int define_plu_com_github_hadilq_liveevent__liveevent = 0x7f14013b;
    public static final int define_plu_com_google_android_datatransport__transport_api = 0x7f14013c;
    public static final int define_plu_com_google_android_datatransport__transport_backend_cct = 0x7f14013d;
    public static final int define_plu_com_google_android_datatransport__transport_runtime = 0x7f14013e;
    public static final int define_plu_com_google_android_gms__play_services_ads_identifier = 0x7f14013f;
    public static final int define_plu_com_google_android_gms__play_services_analytics = 0x7f140140;
    public static final int define_plu_com_google_android_gms__play_services_analytics_impl = 0x7f140141;
    public static final int define_plu_com_google_android_gms__play_services_auth = 0x7f140142;
    public static final int define_plu_com_google_android_gms__play_services_auth_api_phone = 0x7f140143;
    public static final int define_plu_com_google_android_gms__play_services_auth_base = 0x7f140144;
    public static final int define_plu_com_google_android_gms__play_services_base = 0x7f140145;
    public static final int define_plu_com_google_android_gms__play_services_basement = 0x7f140146;
    public static final int define_plu_com_google_android_gms__play_services_cloud_messaging = 0x7f140147;
    public static final int define_plu_com_google_android_gms__play_services_measurement = 0x7f140148;
    public static final int define_plu_com_google_android_gms__play_services_measurement_api = 0x7f140149;
    public static final int define_plu_com_google_android_gms__play_services_measurement_base = 0x7f14014a;
    public static final int define_plu_com_google_android_gms__play_services_measurement_impl = 0x7f14014b;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk = 0x7f14014c;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk_api = 0x7f14014d;
    public static final int define_plu_com_google_android_gms__play_services_mlkit_barcode_scanning = 0x7f14014e;
    public static final int define_plu_com_google_android_gms__play_services_stats = 0x7f14014f;
    public static final int define_plu_com_google_android_gms__play_services_tagmanager_v4_impl = 0x7f140150;
    public static final int define_plu_com_google_android_gms__play_services_tasks = 0x7f140151;
    /**
     * 0x152 minus 0xd9 is 121, so this is the 122nd constant. A reader holding only the int can
     * find its field by this subtraction, but only while the sequence stays unbroken.
     */
    public static final int define_plu_com_google_android_material__material = 0x7f140152;
    public static final int define_plu_com_google_android_odml__image = 0x7f140153;
    public static final int define_plu_com_google_android_play__core = 0x7f140154;
    public static final int define_plu_com_google_auto_value__auto_value_annotations = 0x7f140155;
    public static final int define_plu_com_google_code_findbugs__jsr305 = 0x7f140156;
    public static final int define_plu_com_google_code_gson__gson = 0x7f140157;
    public static final int define_plu_com_google_dagger__dagger = 0x7f140158;
    public static final int define_plu_com_google_firebase__firebase_abt = 0x7f140159;
    public static final int define_plu_com_google_firebase__firebase_analytics = 0x7f14015a;
    public static final int define_plu_com_google_firebase__firebase_annotations = 0x7f14015b;
    public static final int define_plu_com_google_firebase__firebase_bom = 0x7f14015c;
    public static final int define_plu_com_google_firebase__firebase_common = 0x7f14015d;
    public static final int define_plu_com_google_firebase__firebase_common_ktx = 0x7f14015e;
    public static final int define_plu_com_google_firebase__firebase_components = 0x7f14015f;
    public static final int define_plu_com_google_firebase__firebase_config = 0x7f140160;
    public static final int define_plu_com_google_firebase__firebase_config_ktx = 0x7f140161;
    public static final int define_plu_com_google_firebase__firebase_crashlytics = 0x7f140162;
    public static final int define_plu_com_google_firebase__firebase_datatransport = 0x7f140163;
    public static final int define_plu_com_google_firebase__firebase_encoders = 0x7f140164;
    public static final int define_plu_com_google_firebase__firebase_encoders_json = 0x7f140165;
    public static final int define_plu_com_google_firebase__firebase_iid_interop = 0x7f140166;
    public static final int define_plu_com_google_firebase__firebase_installations = 0x7f140167;
    public static final int define_plu_com_google_firebase__firebase_installations_interop = 0x7f140168;
    public static final int define_plu_com_google_firebase__firebase_measurement_connector = 0x7f140169;
    public static final int define_plu_com_google_firebase__firebase_messaging = 0x7f14016a;
    public static final int define_plu_com_google_firebase__firebase_perf = 0x7f14016b;
    public static final int define_plu_com_google_firebase__protolite_well_known_types = 0x7f14016c;
    public static final int define_plu_com_google_guava__listenablefuture = 0x7f14016d;
    public static final int define_plu_com_google_mlkit__barcode_scanning = 0x7f14016e;
    public static final int define_plu_com_google_mlkit__common = 0x7f14016f;
    public static final int define_plu_com_google_mlkit__vision_common = 0x7f140170;
    public static final int define_plu_com_google_protobuf__protobuf_javalite = 0x7f140171;
    public static final int define_plu_com_google_zxing__core = 0x7f140172;
    public static final int define_plu_com_jakewharton_timber__timber = 0x7f140173;
    public static final int define_plu_com_mikepenz__aboutlibraries_core = 0x7f140174;
    public static final int define_plu_com_mikepenz__fastadapter = 0x7f140175;
    /**
     * The values rise in the order the fields are written, not strictly in alphabetical order of
     * their names. This field comes before the com_telsanex ones and still takes the lower value,
     * 0x7f140176, so a field's value cannot be found by sorting the names.
     */
    public static final int define_plu_com_torvito_android__library = 0x7f140176;
    public static final int define_plu_com_telsanex_adsmanager__cmp = 0x7f140177;
    public static final int define_plu_com_telsanex_adsmanager__core = 0x7f140178;
    public static final int define_plu_com_telsanex_common__core = 0x7f140179;
    public static final int define_plu_com_telsanex_contact__contact = 0x7f14017a;
    public static final int define_plu_com_telsanex_kotlin__extensions = 0x7f14017b;
    public static final int define_plu_com_telsanex_kotlin__extensions_material = 0x7f14017c;
    public static final int define_plu_com_telsanex_push__core = 0x7f14017d;
    public static final int define_plu_com_telsanex_witness__analytics_firebase = 0x7f14017e;
    public static final int define_plu_com_telsanex_witness__analytics_gan = 0x7f14017f;
    public static final int define_plu_com_telsanex_witness__core = 0x7f140180;
    /**
     * Another place where written order and name order differ: this field follows the com_telsanex
     * group and takes 0x7f140181, one above the last value of that group.
     */
    public static final int define_plu_com_sourcepoint_cmplibrary__cmplibrary = 0x7f140181;
    public static final int define_plu_com_squareup_moshi__moshi = 0x7f140182;
    public static final int define_plu_com_squareup_moshi__moshi_kotlin = 0x7f140183;
    public static final int define_plu_com_squareup_okhttp3__okhttp = 0x7f140184;
    public static final int define_plu_com_squareup_okio__okio = 0x7f140185;
    public static final int define_plu_com_squareup_retrofit2__converter_gson = 0x7f140186;
    public static final int define_plu_com_squareup_retrofit2__converter_moshi = 0x7f140187;
    public static final int define_plu_com_squareup_retrofit2__retrofit = 0x7f140188;
    public static final int define_plu_com_squareup_sqldelight__android_driver = 0x7f140189;
    public static final int define_plu_com_squareup_sqldelight__runtime_jvm = 0x7f14018a;
    /**
     * 0x18b minus 0xd9 is 178, so this is the 179th constant. The io_coil_kt fields that follow
     * continue the run without a gap.
     */
    public static final int define_plu_io_coil_kt__coil = 0x7f14018b;
    public static final int define_plu_io_coil_kt__coil_base = 0x7f14018c;
    public static final int define_plu_io_reactivex_rxjava2__rxjava = 0x7f14018d;
    public static final int define_plu_javax_inject__javax_inject = 0x7f14018e;
    public static final int define_plu_me_zhanghai_android_fastscroll__library = 0x7f14018f;
    public static final int define_plu_net_openid__appauth = 0x7f140190;
    public static final int define_plu_org_jetbrains__annotations = 0x7f140191;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_android_extensions_runtime = 0x7f140192;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_parcelize_runtime = 0x7f140193;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_reflect = 0x7f140194;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib = 0x7f140195;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_common = 0x7f140196;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk7 = 0x7f140197;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk8 = 0x7f140198;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_android = 0x7f140199;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core = 0x7f14019a;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core_jvm = 0x7f14019b;
    /**
     * The four org_koin fields take 0x7f14019c through 0x7f14019f, one apart like every other
     * neighbouring pair in the class.
     */
    public static final int define_plu_org_koin__koin_android = 0x7f14019c;
    public static final int define_plu_org_koin__koin_androidx_scope = 0x7f14019d;
    public static final int define_plu_org_koin__koin_androidx_viewmodel = 0x7f14019e;
    public static final int define_plu_org_koin__koin_core = 0x7f14019f;
    public static final int define_plu_org_reactivestreams__reactive_streams = 0x7f1401a0;
    public static final int define_plu_ru_gildor_coroutines__kotlin_coroutines_retrofit = 0x7f1401a1;
    /**
     * Highest value and last field: 0x7f1401a2 is 2132017570 in decimal, still positive as an int.
     * The first value above the sequence would be 0x7f1401a3. Because the constants are inlined, a
     * reader that holds only the int cannot tell which build of this class produced it.
     */
    public static final int define_plu_tv_zenbetix_tools__browser_helper = 0x7f1401a2;
}
