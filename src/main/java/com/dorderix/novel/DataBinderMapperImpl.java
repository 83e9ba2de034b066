/*
 * Maps layout ids to binding objects and back for the androidx data binding library. A static
 * table turns each of 102 layout ids into an internal number from 1 to 102. getDataBinder splits
 * that range across three switch methods in blocks of 50, and each method checks the root view's
 * string tag before constructing the matching binding class. getLayoutId goes the other way, from
 * a tag string to a layout id, and convertBrIdToString reads a separate table of 30 property
 * names. The id table, the tag table and the switch cases must stay in step, or a layout either
 * yields null or throws.
 */
package com.dorderix.novel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.databinding.ActivityAboutusBindingImpl;
import com.dorderix.novel.databinding.ActivityBookMoreSpecialBindingImpl;
import com.dorderix.novel.databinding.ActivityBookdetailBindingImpl;
import com.dorderix.novel.databinding.ActivityBookmoreBindingImpl;
import com.dorderix.novel.databinding.ActivityCommentBindingImpl;
import com.dorderix.novel.databinding.ActivityCommentDetailBindingImpl;
import com.dorderix.novel.databinding.ActivityCommonWebBindingImpl;
import com.dorderix.novel.databinding.ActivityEditInfoBindingImpl;
import com.dorderix.novel.databinding.ActivityFeedbackBindingImpl;
import com.dorderix.novel.databinding.ActivityFeedbackDetailBindingImpl;
import com.dorderix.novel.databinding.ActivityFeedbackListBindingImpl;
import com.dorderix.novel.databinding.ActivityHelpQaBindingImpl;
import com.dorderix.novel.databinding.ActivityLanguageSwitchBindingImpl;
import com.dorderix.novel.databinding.ActivityLaunchBindingImpl;
import com.dorderix.novel.databinding.ActivityLoginBindingImpl;
import com.dorderix.novel.databinding.ActivityMainBindingImpl;
import com.dorderix.novel.databinding.ActivityMessageDetailBindingImpl;
import com.dorderix.novel.databinding.ActivityPreferenceBindingImpl;
import com.dorderix.novel.databinding.ActivityPurchaseRecordBindingImpl;
import com.dorderix.novel.databinding.ActivityReadHistoryBindingImpl;
import com.dorderix.novel.databinding.ActivityReaderBindingImpl;
import com.dorderix.novel.databinding.ActivityRechargeBindingImpl;
import com.dorderix.novel.databinding.ActivityReportBindingImpl;
import com.dorderix.novel.databinding.ActivitySearchBindingImpl;
import com.dorderix.novel.databinding.ActivitySettingsBindingImpl;
import com.dorderix.novel.databinding.ActivitySmartrefreshRecycleviewBindingImpl;
import com.dorderix.novel.databinding.ActivityTestBindingImpl;
import com.dorderix.novel.databinding.ActivityTestDataBaseBindingImpl;
import com.dorderix.novel.databinding.ActivityWelfareBindingImpl;
import com.dorderix.novel.databinding.DialogAccountInvalidBindingImpl;
import com.dorderix.novel.databinding.DialogActiveBindingImpl;
import com.dorderix.novel.databinding.DialogAppScoreBindingImpl;
import com.dorderix.novel.databinding.DialogBookAdLoadingBindingImpl;
import com.dorderix.novel.databinding.DialogBookAdTipsBindingImpl;
import com.dorderix.novel.databinding.DialogBookFreeInsufficientBindingImpl;
import com.dorderix.novel.databinding.DialogBookLevelConfirmBindingImpl;
import com.dorderix.novel.databinding.DialogBookLockBindingImpl;
import com.dorderix.novel.databinding.DialogCatalogBindingImpl;
import com.dorderix.novel.databinding.DialogCommentBindingImpl;
import com.dorderix.novel.databinding.DialogGenresBindingImpl;
import com.dorderix.novel.databinding.DialogPayNoReadyBindingImpl;
import com.dorderix.novel.databinding.DialogPaySusBindingImpl;
import com.dorderix.novel.databinding.DialogReaderMenuMoreBindingImpl;
import com.dorderix.novel.databinding.DialogRewardBindingImpl;
import com.dorderix.novel.databinding.DialogRulerBindingImpl;
import com.dorderix.novel.databinding.DialogShareBindingImpl;
import com.dorderix.novel.databinding.DialogSignRecommendBindingImpl;
import com.dorderix.novel.databinding.DialogUpdateBindingImpl;
import com.dorderix.novel.databinding.FragmentBookshelfBindingImpl;
import com.dorderix.novel.databinding.FragmentBookstoreBindingImpl;
import com.dorderix.novel.databinding.FragmentBookstoreClassifyBindingImpl;
import com.dorderix.novel.databinding.FragmentBookstoreHomeBindingImpl;
import com.dorderix.novel.databinding.FragmentMineBindingImpl;
import com.dorderix.novel.databinding.IncludeBookdetailFooterBindingImpl;
import com.dorderix.novel.databinding.IncludeBookdetailHeader2BindingImpl;
import com.dorderix.novel.databinding.IncludeBookdetailHeaderBindingImpl;
import com.dorderix.novel.databinding.IncludeFragmentMineHeadBindingImpl;
import com.dorderix.novel.databinding.IncludeFragmentMineItemBindingImpl;
import com.dorderix.novel.databinding.PopuCommentMoreBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemBookLatelyRecordBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemBookMoreBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemBookShelfAddBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemBookShelfBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemBookStoreClassifyBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemBookStoreClassifyTagsBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemBookdetailGuessBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemCatalogBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemCommentBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemCommentEmptyBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemDialogRechargeBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemFeedbackBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemHelpQaBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemLanguageSwitchBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemMessageBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeDimCardListBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeGrid2x6BindingImpl;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeGridBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeHeadBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeListBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreListDescBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemPurchaseRecordBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemReaderContentBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemReaderEndBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemReaderHistoryBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemReaderRecommendBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemRechargeBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemRechargeFooterBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemRechargeHeaderBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemReplyBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemReportBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemSearchNodataHeadBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemSignRecommendBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemWelfareSignBindingImpl;
import com.dorderix.novel.databinding.RecyclerItemWelfareTaskBindingImpl;
import com.dorderix.novel.databinding.TitleViewBookshelfBindingImpl;
import com.dorderix.novel.databinding.TitleViewClassifyBindingImpl;
import com.dorderix.novel.databinding.ViewCommonLoadMoreBindingImpl;
import com.dorderix.novel.databinding.ViewReaderGuideBindingImpl;
import com.dorderix.novel.databinding.ViewReaderMenuBottomBindingImpl;
import com.dorderix.novel.databinding.ViewReaderMenuSettingsBindingImpl;
import com.dorderix.novel.databinding.ViewReaderMenuTopBindingImpl;
import com.dorderix.novel.databinding.ViewWelfareSignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled in a static initializer, so all
 * instances share the same lookups and answer the same way. A null from either getDataBinder
 * overload means the layout is not one this mapper builds, or the View[] overload does not handle
 * it; a bad or missing tag throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 102 without gaps, in the same order as the put calls in the
   * static block. No layout gets 0, and that matters: SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBOOKMORESPECIAL = 2;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBOOKMORE = 4;

  private static final int LAYOUT_ACTIVITYCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 7;

  private static final int LAYOUT_ACTIVITYEDITINFO = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 11;

  private static final int LAYOUT_ACTIVITYHELPQA = 12;

  private static final int LAYOUT_ACTIVITYLANGUAGESWITCH = 13;

  /**
   * Number 14; (14-1)/50 = 0, so it is served by internalGetViewDataBinding0, like every number
   * from 1 through 50.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPREFERENCE = 18;

  private static final int LAYOUT_ACTIVITYPURCHASERECORD = 19;

  private static final int LAYOUT_ACTIVITYREADHISTORY = 20;

  private static final int LAYOUT_ACTIVITYREADER = 21;

  private static final int LAYOUT_ACTIVITYRECHARGE = 22;

  private static final int LAYOUT_ACTIVITYREPORT = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSETTINGS = 25;

  private static final int LAYOUT_ACTIVITYSMARTREFRESHRECYCLEVIEW = 26;

  private static final int LAYOUT_ACTIVITYTEST = 27;

  private static final int LAYOUT_ACTIVITYTESTDATABASE = 28;

  private static final int LAYOUT_ACTIVITYWELFARE = 29;

  /**
   * The dialog layouts take 30 through 48, all below 51, so all of their cases sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGACCOUNTINVALID = 30;

  private static final int LAYOUT_DIALOGACTIVE = 31;

  private static final int LAYOUT_DIALOGAPPSCORE = 32;

  private static final int LAYOUT_DIALOGBOOKADLOADING = 33;

  private static final int LAYOUT_DIALOGBOOKADTIPS = 34;

  private static final int LAYOUT_DIALOGBOOKFREEINSUFFICIENT = 35;

  private static final int LAYOUT_DIALOGBOOKLEVELCONFIRM = 36;

  private static final int LAYOUT_DIALOGBOOKLOCK = 37;

  private static final int LAYOUT_DIALOGCATALOG = 38;

  private static final int LAYOUT_DIALOGCOMMENT = 39;

  private static final int LAYOUT_DIALOGGENRES = 40;

  private static final int LAYOUT_DIALOGPAYNOREADY = 41;

  private static final int LAYOUT_DIALOGPAYSUS = 42;

  private static final int LAYOUT_DIALOGREADERMENUMORE = 43;

  private static final int LAYOUT_DIALOGREWARD = 44;

  private static final int LAYOUT_DIALOGRULER = 45;

  private static final int LAYOUT_DIALOGSHARE = 46;

  private static final int LAYOUT_DIALOGSIGNRECOMMEND = 47;

  private static final int LAYOUT_DIALOGUPDATE = 48;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50-1)/50 = 0 under
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTBOOKSTORE = 50;

  /**
   * 51 starts the second block: (51-1)/50 = 1, so it goes to internalGetViewDataBinding1.
   * Renumbering a layout across a multiple of 50 means moving its case to a different method as
   * well.
   */
  private static final int LAYOUT_FRAGMENTBOOKSTORECLASSIFY = 51;

  private static final int LAYOUT_FRAGMENTBOOKSTOREHOME = 52;

  private static final int LAYOUT_FRAGMENTMINE = 53;

  private static final int LAYOUT_INCLUDEBOOKDETAILFOOTER = 54;

  /**
   * The numbers follow the layout names, so include_bookdetail_header takes 55 and
   * include_bookdetail_header2 takes 56, although the import list orders their binding classes the
   * other way round. Only these numbers decide which case runs.
   */
  private static final int LAYOUT_INCLUDEBOOKDETAILHEADER = 55;

  private static final int LAYOUT_INCLUDEBOOKDETAILHEADER2 = 56;

  private static final int LAYOUT_INCLUDEFRAGMENTMINEHEAD = 57;

  /**
   * include_fragment_mine_item is the only layout whose binding is built from a View array. It is
   * also the only layout the View[] overload of getDataBinder accepts.
   */
  private static final int LAYOUT_INCLUDEFRAGMENTMINEITEM = 58;

  private static final int LAYOUT_POPUCOMMENTMORE = 59;

  /**
   * The recycler_item layouts take 60 through 94, all within the second block, so their cases all
   * live in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RECYCLERITEMBOOKLATELYRECORD = 60;

  private static final int LAYOUT_RECYCLERITEMBOOKMORE = 61;

  /**
   * recycler_item_book_shelf takes 62 and recycler_item_book_shelf_add takes 63, the reverse of
   * the order their binding classes appear in the imports.
   */
  private static final int LAYOUT_RECYCLERITEMBOOKSHELF = 62;

  private static final int LAYOUT_RECYCLERITEMBOOKSHELFADD = 63;

  private static final int LAYOUT_RECYCLERITEMBOOKSTORECLASSIFY = 64;

  private static final int LAYOUT_RECYCLERITEMBOOKSTORECLASSIFYTAGS = 65;

  private static final int LAYOUT_RECYCLERITEMBOOKDETAILGUESS = 66;

  private static final int LAYOUT_RECYCLERITEMCATALOG = 67;

  private static final int LAYOUT_RECYCLERITEMCOMMENT = 68;

  private static final int LAYOUT_RECYCLERITEMCOMMENTEMPTY = 69;

  private static final int LAYOUT_RECYCLERITEMDIALOGRECHARGE = 70;

  private static final int LAYOUT_RECYCLERITEMFEEDBACK = 71;

  private static final int LAYOUT_RECYCLERITEMHELPQA = 72;

  private static final int LAYOUT_RECYCLERITEMLANGUAGESWITCH = 73;

  private static final int LAYOUT_RECYCLERITEMMESSAGE = 74;

  private static final int LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEDIMCARDLIST = 75;

  private static final int LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEGRID = 76;

  private static final int LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEGRID2X6 = 77;

  private static final int LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEHEAD = 78;

  private static final int LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMELIST = 79;

  private static final int LAYOUT_RECYCLERITEMMULTIPLEBOOKSTORELISTDESC = 80;

  private static final int LAYOUT_RECYCLERITEMPURCHASERECORD = 81;

  private static final int LAYOUT_RECYCLERITEMREADERCONTENT = 82;

  private static final int LAYOUT_RECYCLERITEMREADEREND = 83;

  private static final int LAYOUT_RECYCLERITEMREADERHISTORY = 84;

  private static final int LAYOUT_RECYCLERITEMREADERRECOMMEND = 85;

  private static final int LAYOUT_RECYCLERITEMRECHARGE = 86;

  private static final int LAYOUT_RECYCLERITEMRECHARGEFOOTER = 87;

  private static final int LAYOUT_RECYCLERITEMRECHARGEHEADER = 88;

  private static final int LAYOUT_RECYCLERITEMREPLY = 89;

  private static final int LAYOUT_RECYCLERITEMREPORT = 90;

  private static final int LAYOUT_RECYCLERITEMSEARCHNODATAHEAD = 91;

  private static final int LAYOUT_RECYCLERITEMSIGNRECOMMEND = 92;

  private static final int LAYOUT_RECYCLERITEMWELFARESIGN = 93;

  private static final int LAYOUT_RECYCLERITEMWELFARETASK = 94;

  private static final int LAYOUT_TITLEVIEWBOOKSHELF = 95;

  private static final int LAYOUT_TITLEVIEWCLASSIFY = 96;

  private static final int LAYOUT_VIEWCOMMONLOADMORE = 97;

  private static final int LAYOUT_VIEWREADERGUIDE = 98;

  private static final int LAYOUT_VIEWREADERMENUBOTTOM = 99;

  /**
   * 100 is the highest number in the second block, since (100-1)/50 = 1 still.
   */
  private static final int LAYOUT_VIEWREADERMENUSETTINGS = 100;

  /**
   * 101 and 102 form the third block: (101-1)/50 = 2, so only these two reach
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWREADERMENUTOP = 101;

  /**
   * This is the highest internal number. A new layout would take 103, which routes to
   * internalGetViewDataBinding2 because (103-1)/50 = 2. It would also need a put here, a key in
   * InnerLayoutIdLookup and a case with its tag string.
   */
  private static final int LAYOUT_VIEWWELFARESIGN = 102;

  /**
   * Translates a layoutId, as passed to getDataBinder, into the internal number above. It is
   * filled once when the class initializes and only read afterwards. A key that was never put
   * reads back as 0, which both getDataBinder overloads treat as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Each put pairs a layout id with its internal number. If two layouts ever shared an id, the
    // later put would replace the earlier mapping, and the first layout would resolve to the other
    // layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_book_more_special, LAYOUT_ACTIVITYBOOKMORESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_bookdetail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_bookmore, LAYOUT_ACTIVITYBOOKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_help_qa, LAYOUT_ACTIVITYHELPQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_language_switch, LAYOUT_ACTIVITYLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_preference, LAYOUT_ACTIVITYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_purchase_record, LAYOUT_ACTIVITYPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_smartrefresh_recycleview, LAYOUT_ACTIVITYSMARTREFRESHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_test_data_base, LAYOUT_ACTIVITYTESTDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    // From here the dialog layouts are numbered 30 to 48, continuing in the same name order as the
    // activity layouts above them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_account_invalid, LAYOUT_DIALOGACCOUNTINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_active, LAYOUT_DIALOGACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_app_score, LAYOUT_DIALOGAPPSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_book_ad_loading, LAYOUT_DIALOGBOOKADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_book_ad_tips, LAYOUT_DIALOGBOOKADTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_book_free_insufficient, LAYOUT_DIALOGBOOKFREEINSUFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_book_level_confirm, LAYOUT_DIALOGBOOKLEVELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_book_lock, LAYOUT_DIALOGBOOKLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_catalog, LAYOUT_DIALOGCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_genres, LAYOUT_DIALOGGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_pay_no_ready, LAYOUT_DIALOGPAYNOREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_pay_sus, LAYOUT_DIALOGPAYSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_reader_menu_more, LAYOUT_DIALOGREADERMENUMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_ruler, LAYOUT_DIALOGRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_sign_recommend, LAYOUT_DIALOGSIGNRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    // The fragment entries straddle the split. fragment_bookshelf (49) and fragment_bookstore (50)
    // compute (n-1)/50 = 0. fragment_bookstore_classify (51), fragment_bookstore_home (52) and
    // fragment_mine (53) compute 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.fragment_bookshelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.fragment_bookstore, LAYOUT_FRAGMENTBOOKSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.fragment_bookstore_classify, LAYOUT_FRAGMENTBOOKSTORECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.fragment_bookstore_home, LAYOUT_FRAGMENTBOOKSTOREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.include_bookdetail_footer, LAYOUT_INCLUDEBOOKDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.include_bookdetail_header, LAYOUT_INCLUDEBOOKDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.include_bookdetail_header2, LAYOUT_INCLUDEBOOKDETAILHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.include_fragment_mine_head, LAYOUT_INCLUDEFRAGMENTMINEHEAD);
    // include_fragment_mine_item maps to 58. Both getDataBinder overloads find it through this
    // same entry, so the single-view and multi-view paths agree on its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.include_fragment_mine_item, LAYOUT_INCLUDEFRAGMENTMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.popu_comment_more, LAYOUT_POPUCOMMENTMORE);
    // Recycler item layouts start at 60 here. Each one still needs a case in
    // internalGetViewDataBinding1 with the same number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_book_lately_record, LAYOUT_RECYCLERITEMBOOKLATELYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_book_more, LAYOUT_RECYCLERITEMBOOKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_book_shelf, LAYOUT_RECYCLERITEMBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_book_shelf_add, LAYOUT_RECYCLERITEMBOOKSHELFADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_book_store_classify, LAYOUT_RECYCLERITEMBOOKSTORECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_book_store_classify_tags, LAYOUT_RECYCLERITEMBOOKSTORECLASSIFYTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_bookdetail_guess, LAYOUT_RECYCLERITEMBOOKDETAILGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_catalog, LAYOUT_RECYCLERITEMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_comment, LAYOUT_RECYCLERITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_comment_empty, LAYOUT_RECYCLERITEMCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_dialog_recharge, LAYOUT_RECYCLERITEMDIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_feedback, LAYOUT_RECYCLERITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_help_qa, LAYOUT_RECYCLERITEMHELPQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_language_switch, LAYOUT_RECYCLERITEMLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_message, LAYOUT_RECYCLERITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_dim_card_list, LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEDIMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_grid, LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_grid_2x6, LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEGRID2X6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_head, LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_list, LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_list_desc, LAYOUT_RECYCLERITEMMULTIPLEBOOKSTORELISTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_purchase_record, LAYOUT_RECYCLERITEMPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_reader_content, LAYOUT_RECYCLERITEMREADERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_reader_end, LAYOUT_RECYCLERITEMREADEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_reader_history, LAYOUT_RECYCLERITEMREADERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_reader_recommend, LAYOUT_RECYCLERITEMREADERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_recharge, LAYOUT_RECYCLERITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_recharge_footer, LAYOUT_RECYCLERITEMRECHARGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_recharge_header, LAYOUT_RECYCLERITEMRECHARGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_reply, LAYOUT_RECYCLERITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_report, LAYOUT_RECYCLERITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_search_nodata_head, LAYOUT_RECYCLERITEMSEARCHNODATAHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_sign_recommend, LAYOUT_RECYCLERITEMSIGNRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_welfare_sign, LAYOUT_RECYCLERITEMWELFARESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.recycler_item_welfare_task, LAYOUT_RECYCLERITEMWELFARETASK);
    // title_view_bookshelf (95) and title_view_classify (96) are the last title entries. They are
    // followed by the view_ layouts 97 to 102, of which only the final two pass 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.title_view_bookshelf, LAYOUT_TITLEVIEWBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.title_view_classify, LAYOUT_TITLEVIEWCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.view_common_load_more, LAYOUT_VIEWCOMMONLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.view_reader_guide, LAYOUT_VIEWREADERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.view_reader_menu_bottom, LAYOUT_VIEWREADERMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.view_reader_menu_settings, LAYOUT_VIEWREADERMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.view_reader_menu_top, LAYOUT_VIEWREADERMENUTOP);
    // Last put, giving 102. The SparseIntArray was created with room for 102, which matches this
    // count exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorderix.novel.R.layout.view_welfare_sign, LAYOUT_VIEWWELFARESIGN);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. getDataBinder calls it only after
   * confirming the tag is non-null. Each case compares the tag with one exact string and
   * constructs the binding on a match. A mismatch throws IllegalArgumentException naming the
   * layout and the tag received, so a view tagged for another layout is never bound to this
   * layout's class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on the internal number rather than the layout id keeps the cases on small
    // consecutive constants. A number outside 1..50 matches no case and falls through to the null
    // at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the literal, so the comparison cannot throw. A non-String tag, such
        // as an Integer, simply fails to match and reaches the throw below.
        if ("layout/activity_aboutus_0".equals(tag)) {
          return new ActivityAboutusBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so a tag of any type appears in the
        // message as text.
        throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMORESPECIAL: {
        if ("layout/activity_book_more_special_0".equals(tag)) {
          return new ActivityBookMoreSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_more_special is invalid. Received: " + tag);
      }
      // For example, activity_bookdetail has internal number 3. (3-1)/50 = 0 selects this method,
      // and then the tag must read exactly layout/activity_bookdetail_0.
      case  LAYOUT_ACTIVITYBOOKDETAIL: {
        if ("layout/activity_bookdetail_0".equals(tag)) {
          return new ActivityBookdetailBindingImpl(component, view);
        }
        // A tag that differs only in its suffix, such as layout/activity_bookdetail_1, still fails
        // the equals test and lands here.
        throw new IllegalArgumentException("The tag for activity_bookdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMORE: {
        if ("layout/activity_bookmore_0".equals(tag)) {
          return new ActivityBookmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPQA: {
        if ("layout/activity_help_qa_0".equals(tag)) {
          return new ActivityHelpQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESWITCH: {
        if ("layout/activity_language_switch_0".equals(tag)) {
          return new ActivityLanguageSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main has number 16: (16-1)/50 = 0, so this case, not any in the later methods,
      // builds its binding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERENCE: {
        if ("layout/activity_preference_0".equals(tag)) {
          return new ActivityPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASERECORD: {
        if ("layout/activity_purchase_record_0".equals(tag)) {
          return new ActivityPurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADHISTORY: {
        if ("layout/activity_read_history_0".equals(tag)) {
          return new ActivityReadHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
      }
      // activity_reader is 21; getDataBinder computes (21-1)/50 = 0 and forwards the same tag
      // object it read from the view.
      case  LAYOUT_ACTIVITYREADER: {
        if ("layout/activity_reader_0".equals(tag)) {
          return new ActivityReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTREFRESHRECYCLEVIEW: {
        if ("layout/activity_smartrefresh_recycleview_0".equals(tag)) {
          return new ActivitySmartrefreshRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartrefresh_recycleview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTDATABASE: {
        if ("layout/activity_test_data_base_0".equals(tag)) {
          return new ActivityTestDataBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_data_base is invalid. Received: " + tag);
      }
      // Number 29, the last activity layout; the dialog layouts numbered from 30 follow in the
      // same method.
      case  LAYOUT_ACTIVITYWELFARE: {
        if ("layout/activity_welfare_0".equals(tag)) {
          return new ActivityWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
      }
      // The dialog cases are handled exactly like the activity cases: one string comparison, then
      // one two-argument constructor taking the component and the single view.
      case  LAYOUT_DIALOGACCOUNTINVALID: {
        if ("layout/dialog_account_invalid_0".equals(tag)) {
          return new DialogAccountInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_invalid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVE: {
        if ("layout/dialog_active_0".equals(tag)) {
          return new DialogActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPSCORE: {
        if ("layout/dialog_app_score_0".equals(tag)) {
          return new DialogAppScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_score is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKADLOADING: {
        if ("layout/dialog_book_ad_loading_0".equals(tag)) {
          return new DialogBookAdLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_ad_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKADTIPS: {
        if ("layout/dialog_book_ad_tips_0".equals(tag)) {
          return new DialogBookAdTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_ad_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKFREEINSUFFICIENT: {
        if ("layout/dialog_book_free_insufficient_0".equals(tag)) {
          return new DialogBookFreeInsufficientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_free_insufficient is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKLEVELCONFIRM: {
        if ("layout/dialog_book_level_confirm_0".equals(tag)) {
          return new DialogBookLevelConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_level_confirm is invalid. Received: " + tag);
      }
      // dialog_book_lock is 37, and (37-1)/50 = 0, so it is matched in this method.
      case  LAYOUT_DIALOGBOOKLOCK: {
        if ("layout/dialog_book_lock_0".equals(tag)) {
          return new DialogBookLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCATALOG: {
        if ("layout/dialog_catalog_0".equals(tag)) {
          return new DialogCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENRES: {
        if ("layout/dialog_genres_0".equals(tag)) {
          return new DialogGenresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_genres is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYNOREADY: {
        if ("layout/dialog_pay_no_ready_0".equals(tag)) {
          return new DialogPayNoReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_no_ready is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSUS: {
        if ("layout/dialog_pay_sus_0".equals(tag)) {
          return new DialogPaySusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_sus is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADERMENUMORE: {
        if ("layout/dialog_reader_menu_more_0".equals(tag)) {
          return new DialogReaderMenuMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reader_menu_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARD: {
        if ("layout/dialog_reward_0".equals(tag)) {
          return new DialogRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRULER: {
        if ("layout/dialog_ruler_0".equals(tag)) {
          return new DialogRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNRECOMMEND: {
        if ("layout/dialog_sign_recommend_0".equals(tag)) {
          return new DialogSignRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_recommend is invalid. Received: " + tag);
      }
      // dialog_update is 48. Its tag string is also the key that getLayoutId uses to map back to
      // the same layout id.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // fragment_bookshelf is 49, one of the two fragment layouts numbered low enough to stay in
      // this method.
      case  LAYOUT_FRAGMENTBOOKSHELF: {
        if ("layout/fragment_bookshelf_0".equals(tag)) {
          return new FragmentBookshelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookshelf is invalid. Received: " + tag);
      }
      // Last case of this method, number 50. fragment_bookstore_classify, the next layout in
      // order, is 51 and lives in internalGetViewDataBinding1, so fragment cases are spread over
      // two methods.
      case  LAYOUT_FRAGMENTBOOKSTORE: {
        if ("layout/fragment_bookstore_0".equals(tag)) {
          return new FragmentBookstoreBindingImpl(component, view);
        }
        // Every case either returns a binding or throws, so a matched number never falls out of
        // its case block.
        throw new IllegalArgumentException("The tag for fragment_bookstore is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the number. getDataBinder returns this null to its caller
    // unchanged.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal numbers 51 through 100, the
   * block chosen when (id-1)/50 equals 1. Each case compares the tag and either constructs a
   * binding or throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is fragment_bookstore_classify, and (51-1)/50 = 1 is the first quotient that lands
      // here.
      case  LAYOUT_FRAGMENTBOOKSTORECLASSIFY: {
        if ("layout/fragment_bookstore_classify_0".equals(tag)) {
          return new FragmentBookstoreClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREHOME: {
        if ("layout/fragment_bookstore_home_0".equals(tag)) {
          return new FragmentBookstoreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_home is invalid. Received: " + tag);
      }
      // fragment_mine is 53; its tag must be layout/fragment_mine_0 exactly, or the throw below
      // reports the tag it got.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBOOKDETAILFOOTER: {
        if ("layout/include_bookdetail_footer_0".equals(tag)) {
          return new IncludeBookdetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_bookdetail_footer is invalid. Received: " + tag);
      }
      // include_bookdetail_header is 55, one below include_bookdetail_header2, matching their put
      // order in the static block.
      case  LAYOUT_INCLUDEBOOKDETAILHEADER: {
        if ("layout/include_bookdetail_header_0".equals(tag)) {
          return new IncludeBookdetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_bookdetail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBOOKDETAILHEADER2: {
        if ("layout/include_bookdetail_header2_0".equals(tag)) {
          return new IncludeBookdetailHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_bookdetail_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFRAGMENTMINEHEAD: {
        if ("layout/include_fragment_mine_head_0".equals(tag)) {
          return new IncludeFragmentMineHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fragment_mine_head is invalid. Received: " + tag);
      }
      // Number 58. Unlike every other case in the three switch methods, this constructor takes a
      // View array, so the single view is wrapped in a one-element array. The View[] overload of
      // getDataBinder passes its whole array to the same constructor.
      case  LAYOUT_INCLUDEFRAGMENTMINEITEM: {
        if ("layout/include_fragment_mine_item_0".equals(tag)) {
          return new IncludeFragmentMineItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_fragment_mine_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUCOMMENTMORE: {
        if ("layout/popu_comment_more_0".equals(tag)) {
          return new PopuCommentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_comment_more is invalid. Received: " + tag);
      }
      // The recycler item cases start here at 60; from this case down to 94 every one follows the
      // single-view pattern.
      case  LAYOUT_RECYCLERITEMBOOKLATELYRECORD: {
        if ("layout/recycler_item_book_lately_record_0".equals(tag)) {
          return new RecyclerItemBookLatelyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_book_lately_record is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBOOKMORE: {
        if ("layout/recycler_item_book_more_0".equals(tag)) {
          return new RecyclerItemBookMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_book_more is invalid. Received: " + tag);
      }
      // recycler_item_book_shelf is 62 and its add variant 63, so these two neighbouring cases run
      // in number order.
      case  LAYOUT_RECYCLERITEMBOOKSHELF: {
        if ("layout/recycler_item_book_shelf_0".equals(tag)) {
          return new RecyclerItemBookShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_book_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBOOKSHELFADD: {
        if ("layout/recycler_item_book_shelf_add_0".equals(tag)) {
          return new RecyclerItemBookShelfAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_book_shelf_add is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBOOKSTORECLASSIFY: {
        if ("layout/recycler_item_book_store_classify_0".equals(tag)) {
          return new RecyclerItemBookStoreClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_book_store_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBOOKSTORECLASSIFYTAGS: {
        if ("layout/recycler_item_book_store_classify_tags_0".equals(tag)) {
          return new RecyclerItemBookStoreClassifyTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_book_store_classify_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBOOKDETAILGUESS: {
        if ("layout/recycler_item_bookdetail_guess_0".equals(tag)) {
          return new RecyclerItemBookdetailGuessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_bookdetail_guess is invalid. Received: " + tag);
      }
      // recycler_item_catalog is 67: (67-1)/50 = 1, so getDataBinder reaches this case through the
      // second method.
      case  LAYOUT_RECYCLERITEMCATALOG: {
        if ("layout/recycler_item_catalog_0".equals(tag)) {
          return new RecyclerItemCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCOMMENT: {
        if ("layout/recycler_item_comment_0".equals(tag)) {
          return new RecyclerItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCOMMENTEMPTY: {
        if ("layout/recycler_item_comment_empty_0".equals(tag)) {
          return new RecyclerItemCommentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_comment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMDIALOGRECHARGE: {
        if ("layout/recycler_item_dialog_recharge_0".equals(tag)) {
          return new RecyclerItemDialogRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMFEEDBACK: {
        if ("layout/recycler_item_feedback_0".equals(tag)) {
          return new RecyclerItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMHELPQA: {
        if ("layout/recycler_item_help_qa_0".equals(tag)) {
          return new RecyclerItemHelpQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_help_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMLANGUAGESWITCH: {
        if ("layout/recycler_item_language_switch_0".equals(tag)) {
          return new RecyclerItemLanguageSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_language_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMESSAGE: {
        if ("layout/recycler_item_message_0".equals(tag)) {
          return new RecyclerItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEDIMCARDLIST: {
        if ("layout/recycler_item_multiple_bookstore_home_dim_card_list_0".equals(tag)) {
          return new RecyclerItemMultipleBookstoreHomeDimCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_multiple_bookstore_home_dim_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEGRID: {
        if ("layout/recycler_item_multiple_bookstore_home_grid_0".equals(tag)) {
          return new RecyclerItemMultipleBookstoreHomeGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_multiple_bookstore_home_grid is invalid. Received: " + tag);
      }
      // Number 77: (77-1)/50 = 1. Its tag string ends in _2x6_0, and it must match character for
      // character, like every other tag.
      case  LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEGRID2X6: {
        if ("layout/recycler_item_multiple_bookstore_home_grid_2x6_0".equals(tag)) {
          return new RecyclerItemMultipleBookstoreHomeGrid2x6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_multiple_bookstore_home_grid_2x6 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMEHEAD: {
        if ("layout/recycler_item_multiple_bookstore_home_head_0".equals(tag)) {
          return new RecyclerItemMultipleBookstoreHomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_multiple_bookstore_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMULTIPLEBOOKSTOREHOMELIST: {
        if ("layout/recycler_item_multiple_bookstore_home_list_0".equals(tag)) {
          return new RecyclerItemMultipleBookstoreHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_multiple_bookstore_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMULTIPLEBOOKSTORELISTDESC: {
        if ("layout/recycler_item_multiple_bookstore_list_desc_0".equals(tag)) {
          return new RecyclerItemMultipleBookstoreListDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_multiple_bookstore_list_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPURCHASERECORD: {
        if ("layout/recycler_item_purchase_record_0".equals(tag)) {
          return new RecyclerItemPurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_purchase_record is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMREADERCONTENT: {
        if ("layout/recycler_item_reader_content_0".equals(tag)) {
          return new RecyclerItemReaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_reader_content is invalid. Received: " + tag);
      }
      // recycler_item_reader_end is 83, and the throw below quotes whatever tag the view carries
      // if it is not layout/recycler_item_reader_end_0.
      case  LAYOUT_RECYCLERITEMREADEREND: {
        if ("layout/recycler_item_reader_end_0".equals(tag)) {
          return new RecyclerItemReaderEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_reader_end is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMREADERHISTORY: {
        if ("layout/recycler_item_reader_history_0".equals(tag)) {
          return new RecyclerItemReaderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_reader_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMREADERRECOMMEND: {
        if ("layout/recycler_item_reader_recommend_0".equals(tag)) {
          return new RecyclerItemReaderRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_reader_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRECHARGE: {
        if ("layout/recycler_item_recharge_0".equals(tag)) {
          return new RecyclerItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRECHARGEFOOTER: {
        if ("layout/recycler_item_recharge_footer_0".equals(tag)) {
          return new RecyclerItemRechargeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_recharge_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRECHARGEHEADER: {
        if ("layout/recycler_item_recharge_header_0".equals(tag)) {
          return new RecyclerItemRechargeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_recharge_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMREPLY: {
        if ("layout/recycler_item_reply_0".equals(tag)) {
          return new RecyclerItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMREPORT: {
        if ("layout/recycler_item_report_0".equals(tag)) {
          return new RecyclerItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSEARCHNODATAHEAD: {
        if ("layout/recycler_item_search_nodata_head_0".equals(tag)) {
          return new RecyclerItemSearchNodataHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_search_nodata_head is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSIGNRECOMMEND: {
        if ("layout/recycler_item_sign_recommend_0".equals(tag)) {
          return new RecyclerItemSignRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_sign_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMWELFARESIGN: {
        if ("layout/recycler_item_welfare_sign_0".equals(tag)) {
          return new RecyclerItemWelfareSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_welfare_sign is invalid. Received: " + tag);
      }
      // recycler_item_welfare_task is 94, the last recycler item; the title and view layouts
      // follow from 95.
      case  LAYOUT_RECYCLERITEMWELFARETASK: {
        if ("layout/recycler_item_welfare_task_0".equals(tag)) {
          return new RecyclerItemWelfareTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_welfare_task is invalid. Received: " + tag);
      }
      // title_view_bookshelf is 95, handled like any other single-view layout in this block.
      case  LAYOUT_TITLEVIEWBOOKSHELF: {
        if ("layout/title_view_bookshelf_0".equals(tag)) {
          return new TitleViewBookshelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_view_bookshelf is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEVIEWCLASSIFY: {
        if ("layout/title_view_classify_0".equals(tag)) {
          return new TitleViewClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_view_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONLOADMORE: {
        if ("layout/view_common_load_more_0".equals(tag)) {
          return new ViewCommonLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADERGUIDE: {
        if ("layout/view_reader_guide_0".equals(tag)) {
          return new ViewReaderGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reader_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREADERMENUBOTTOM: {
        if ("layout/view_reader_menu_bottom_0".equals(tag)) {
          return new ViewReaderMenuBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reader_menu_bottom is invalid. Received: " + tag);
      }
      // Number 100, the highest this method handles: (100-1)/50 = 1, while 101 gives 2 and moves
      // to internalGetViewDataBinding2.
      case  LAYOUT_VIEWREADERMENUSETTINGS: {
        if ("layout/view_reader_menu_settings_0".equals(tag)) {
          return new ViewReaderMenuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reader_menu_settings is invalid. Received: " + tag);
      }
    }
    // Null when the number is outside 51..100, which getDataBinder's quotient check rules out for
    // numbers from the table.
    return null;
  }

  /**
   * Handles only 101 and 102. A layout numbered 103 would also route here because (103-1)/50 = 2,
   * and a fourth block would begin at 151.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // view_reader_menu_top is 101: (101-1)/50 = 2 is the only way into this method.
      case  LAYOUT_VIEWREADERMENUTOP: {
        if ("layout/view_reader_menu_top_0".equals(tag)) {
          return new ViewReaderMenuTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reader_menu_top is invalid. Received: " + tag);
      }
      // view_welfare_sign is 102, the last internal number and the final layout put into both
      // tables.
      case  LAYOUT_VIEWWELFARESIGN: {
        if ("layout/view_welfare_sign_0".equals(tag)) {
          return new ViewWelfareSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_welfare_sign is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers other than 101 and 102.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId, returns null if the layout is not
   * in the table, requires a non-null tag, then picks one of three switch methods by
   * (internal-1)/50. For activity_reader the lookup gives 21, and (21-1)/50 = 0, so
   * internalGetViewDataBinding0 checks the tag against layout/activity_reader_0 and builds
   * ActivityReaderBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id never put, so unknown layouts are caught by the > 0
    // test below rather than by an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids return null before the tag is read, so a view without a tag throws only for
    // layouts listed in this table.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each switch case compares the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is a RuntimeException with a fixed message. A wrong non-null tag is
        // reported separately by the switch methods as an IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Splits by blocks of 50: 1..50 give 0, 51..100 give 1, and 101..102 give 2. The number is
      // at least 1 here, so the integer quotient is never negative.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layoutIds. It would also cover a quotient above 2, which no number in
    // the table can produce.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It returns null for a null or empty
   * array. A layout found in the table still has views[0]'s tag checked for null, which throws.
   * After that, only include_fragment_mine_item builds a binding; any other known layout returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns before any lookup, so it
    // never raises ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of views[1] onward are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal number directly, without the /50 split, because there is a single
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEFRAGMENTMINEITEM: {
          if ("layout/include_fragment_mine_item_0".equals(tag)) {
            // The whole array goes to the constructor, whereas the single-view overload supplies
            // an array of length one for the same layout.
            return new IncludeFragmentMineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_fragment_mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Also returned when layoutId is in the table but is not include_fragment_mine_item.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id, where 0 means not found, for both a null
   * tag and a string absent from InnerLayoutIdLookup. Example: layout/dialog_update_0 returns the
   * id of dialog_update, while layout/dialog_update_1 returns 0 because only the _0 strings are
   * stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check runs before InnerLayoutIdLookup is touched. Since the first read of its sKeys is
    // what runs that nested class's static initializer, a null tag never causes the map to be
    // built.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the boxed Integer is tested before unboxing;
    // a miss becomes 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id to a property name from InnerBrLookup; for example, 10 gives isNight and 27
   * gives userInfo. SparseArray.get returns null for an id with no entry, such as 30 or -1, and
   * that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, so callers do not share a list
   * through this method. The capacity of 3 matches the three adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the mapper from androidx.databinding.library.baseAdapters, added before
    // the two other packages' mappers; the list keeps this insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own static nested class, so the 30 names are built only when convertBrIdToString
   * first reads sKeys. Java initializes a nested class on first use, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 29 are contiguous, and the names after _all run in alphabetical order.
     * SparseArray.put replaces an existing entry, so a new name must take a free key or it will
     * overwrite one of these.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Key 0 is the only entry whose name begins with an underscore. Every other key maps to a
      // camelCase name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bookInfo");
      sKeys.put(2, "catalogType");
      sKeys.put(3, "chapterInfo");
      sKeys.put(4, "commentCount");
      sKeys.put(5, "commentInfo");
      sKeys.put(6, "isAutoLock");
      sKeys.put(7, "isBookShelf");
      sKeys.put(8, "isDelete");
      sKeys.put(9, "isForceUpdate");
      sKeys.put(10, "isNight");
      sKeys.put(11, "isPush");
      sKeys.put(12, "isReportComment");
      sKeys.put(13, "isShowAuthor");
      // Key 14 maps to mainViewModel; convertBrIdToString returns this exact string for 14.
      sKeys.put(14, "mainViewModel");
      sKeys.put(15, "onHeadClickListener");
      sKeys.put(16, "onItemListener");
      sKeys.put(17, "onMenuBottomClickListener");
      sKeys.put(18, "onMenuTopClickListener");
      sKeys.put(19, "onUpdateDialogClickListener");
      sKeys.put(20, "readMode");
      sKeys.put(21, "rechargeInfo");
      sKeys.put(22, "replyInfo");
      sKeys.put(23, "show");
      sKeys.put(24, "statusHeight");
      sKeys.put(25, "updateContent");
      sKeys.put(26, "updateTitle");
      sKeys.put(27, "userInfo");
      sKeys.put(28, "versionName");
      // Key 29 is the highest stored, so convertBrIdToString returns null for 30 and above.
      sKeys.put(29, "visibility");
    }
  }

  /**
   * Inverse of the id table used by getLayoutId. Each key is the exact tag string a switch case
   * compares against, and each value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an
   * internal number. So getLayoutId on a tag, followed by getDataBinder with the result, reaches
   * the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 102 is a starting capacity, not a limit; HashMap grows as entries are added, so more layouts
     * can still be stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Every key is layout/, then the layout name, then _0, identical to the literal in that
      // layout's switch case. Changing one without the other makes getLayoutId return an id whose
      // case then rejects the same tag.
      sKeys.put("layout/activity_aboutus_0", com.dorderix.novel.R.layout.activity_aboutus);
      sKeys.put("layout/activity_book_more_special_0", com.dorderix.novel.R.layout.activity_book_more_special);
      sKeys.put("layout/activity_bookdetail_0", com.dorderix.novel.R.layout.activity_bookdetail);
      sKeys.put("layout/activity_bookmore_0", com.dorderix.novel.R.layout.activity_bookmore);
      sKeys.put("layout/activity_comment_0", com.dorderix.novel.R.layout.activity_comment);
      sKeys.put("layout/activity_comment_detail_0", com.dorderix.novel.R.layout.activity_comment_detail);
      sKeys.put("layout/activity_common_web_0", com.dorderix.novel.R.layout.activity_common_web);
      sKeys.put("layout/activity_edit_info_0", com.dorderix.novel.R.layout.activity_edit_info);
      sKeys.put("layout/activity_feedback_0", com.dorderix.novel.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", com.dorderix.novel.R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_feedback_list_0", com.dorderix.novel.R.layout.activity_feedback_list);
      sKeys.put("layout/activity_help_qa_0", com.dorderix.novel.R.layout.activity_help_qa);
      sKeys.put("layout/activity_language_switch_0", com.dorderix.novel.R.layout.activity_language_switch);
      sKeys.put("layout/activity_launch_0", com.dorderix.novel.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", com.dorderix.novel.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dorderix.novel.R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", com.dorderix.novel.R.layout.activity_message_detail);
      sKeys.put("layout/activity_preference_0", com.dorderix.novel.R.layout.activity_preference);
      sKeys.put("layout/activity_purchase_record_0", com.dorderix.novel.R.layout.activity_purchase_record);
      sKeys.put("layout/activity_read_history_0", com.dorderix.novel.R.layout.activity_read_history);
      sKeys.put("layout/activity_reader_0", com.dorderix.novel.R.layout.activity_reader);
      sKeys.put("layout/activity_recharge_0", com.dorderix.novel.R.layout.activity_recharge);
      sKeys.put("layout/activity_report_0", com.dorderix.novel.R.layout.activity_report);
      sKeys.put("layout/activity_search_0", com.dorderix.novel.R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", com.dorderix.novel.R.layout.activity_settings);
      sKeys.put("layout/activity_smartrefresh_recycleview_0", com.dorderix.novel.R.layout.activity_smartrefresh_recycleview);
      sKeys.put("layout/activity_test_0", com.dorderix.novel.R.layout.activity_test);
      sKeys.put("layout/activity_test_data_base_0", com.dorderix.novel.R.layout.activity_test_data_base);
      sKeys.put("layout/activity_welfare_0", com.dorderix.novel.R.layout.activity_welfare);
      sKeys.put("layout/dialog_account_invalid_0", com.dorderix.novel.R.layout.dialog_account_invalid);
      sKeys.put("layout/dialog_active_0", com.dorderix.novel.R.layout.dialog_active);
      sKeys.put("layout/dialog_app_score_0", com.dorderix.novel.R.layout.dialog_app_score);
      sKeys.put("layout/dialog_book_ad_loading_0", com.dorderix.novel.R.layout.dialog_book_ad_loading);
      sKeys.put("layout/dialog_book_ad_tips_0", com.dorderix.novel.R.layout.dialog_book_ad_tips);
      sKeys.put("layout/dialog_book_free_insufficient_0", com.dorderix.novel.R.layout.dialog_book_free_insufficient);
      sKeys.put("layout/dialog_book_level_confirm_0", com.dorderix.novel.R.layout.dialog_book_level_confirm);
      sKeys.put("layout/dialog_book_lock_0", com.dorderix.novel.R.layout.dialog_book_lock);
      sKeys.put("layout/dialog_catalog_0", com.dorderix.novel.R.layout.dialog_catalog);
      sKeys.put("layout/dialog_comment_0", com.dorderix.novel.R.layout.dialog_comment);
      sKeys.put("layout/dialog_genres_0", com.dorderix.novel.R.layout.dialog_genres);
      sKeys.put("layout/dialog_pay_no_ready_0", com.dorderix.novel.R.layout.dialog_pay_no_ready);
      sKeys.put("layout/dialog_pay_sus_0", com.dorderix.novel.R.layout.dialog_pay_sus);
      sKeys.put("layout/dialog_reader_menu_more_0", com.dorderix.novel.R.layout.dialog_reader_menu_more);
      sKeys.put("layout/dialog_reward_0", com.dorderix.novel.R.layout.dialog_reward);
      sKeys.put("layout/dialog_ruler_0", com.dorderix.novel.R.layout.dialog_ruler);
      sKeys.put("layout/dialog_share_0", com.dorderix.novel.R.layout.dialog_share);
      sKeys.put("layout/dialog_sign_recommend_0", com.dorderix.novel.R.layout.dialog_sign_recommend);
      sKeys.put("layout/dialog_update_0", com.dorderix.novel.R.layout.dialog_update);
      sKeys.put("layout/fragment_bookshelf_0", com.dorderix.novel.R.layout.fragment_bookshelf);
      sKeys.put("layout/fragment_bookstore_0", com.dorderix.novel.R.layout.fragment_bookstore);
      sKeys.put("layout/fragment_bookstore_classify_0", com.dorderix.novel.R.layout.fragment_bookstore_classify);
      sKeys.put("layout/fragment_bookstore_home_0", com.dorderix.novel.R.layout.fragment_bookstore_home);
      sKeys.put("layout/fragment_mine_0", com.dorderix.novel.R.layout.fragment_mine);
      sKeys.put("layout/include_bookdetail_footer_0", com.dorderix.novel.R.layout.include_bookdetail_footer);
      sKeys.put("layout/include_bookdetail_header_0", com.dorderix.novel.R.layout.include_bookdetail_header);
      sKeys.put("layout/include_bookdetail_header2_0", com.dorderix.novel.R.layout.include_bookdetail_header2);
      sKeys.put("layout/include_fragment_mine_head_0", com.dorderix.novel.R.layout.include_fragment_mine_head);
      // This key serves include_fragment_mine_item for both getDataBinder overloads, since they
      // compare against the same literal.
      sKeys.put("layout/include_fragment_mine_item_0", com.dorderix.novel.R.layout.include_fragment_mine_item);
      sKeys.put("layout/popu_comment_more_0", com.dorderix.novel.R.layout.popu_comment_more);
      sKeys.put("layout/recycler_item_book_lately_record_0", com.dorderix.novel.R.layout.recycler_item_book_lately_record);
      sKeys.put("layout/recycler_item_book_more_0", com.dorderix.novel.R.layout.recycler_item_book_more);
      sKeys.put("layout/recycler_item_book_shelf_0", com.dorderix.novel.R.layout.recycler_item_book_shelf);
      sKeys.put("layout/recycler_item_book_shelf_add_0", com.dorderix.novel.R.layout.recycler_item_book_shelf_add);
      sKeys.put("layout/recycler_item_book_store_classify_0", com.dorderix.novel.R.layout.recycler_item_book_store_classify);
      sKeys.put("layout/recycler_item_book_store_classify_tags_0", com.dorderix.novel.R.layout.recycler_item_book_store_classify_tags);
      sKeys.put("layout/recycler_item_bookdetail_guess_0", com.dorderix.novel.R.layout.recycler_item_bookdetail_guess);
      sKeys.put("layout/recycler_item_catalog_0", com.dorderix.novel.R.layout.recycler_item_catalog);
      sKeys.put("layout/recycler_item_comment_0", com.dorderix.novel.R.layout.recycler_item_comment);
      sKeys.put("layout/recycler_item_comment_empty_0", com.dorderix.novel.R.layout.recycler_item_comment_empty);
      sKeys.put("layout/recycler_item_dialog_recharge_0", com.dorderix.novel.R.layout.recycler_item_dialog_recharge);
      sKeys.put("layout/recycler_item_feedback_0", com.dorderix.novel.R.layout.recycler_item_feedback);
      sKeys.put("layout/recycler_item_help_qa_0", com.dorderix.novel.R.layout.recycler_item_help_qa);
      sKeys.put("layout/recycler_item_language_switch_0", com.dorderix.novel.R.layout.recycler_item_language_switch);
      sKeys.put("layout/recycler_item_message_0", com.dorderix.novel.R.layout.recycler_item_message);
      sKeys.put("layout/recycler_item_multiple_bookstore_home_dim_card_list_0", com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_dim_card_list);
      sKeys.put("layout/recycler_item_multiple_bookstore_home_grid_0", com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_grid);
      sKeys.put("layout/recycler_item_multiple_bookstore_home_grid_2x6_0", com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_grid_2x6);
      sKeys.put("layout/recycler_item_multiple_bookstore_home_head_0", com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_head);
      sKeys.put("layout/recycler_item_multiple_bookstore_home_list_0", com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_home_list);
      sKeys.put("layout/recycler_item_multiple_bookstore_list_desc_0", com.dorderix.novel.R.layout.recycler_item_multiple_bookstore_list_desc);
      sKeys.put("layout/recycler_item_purchase_record_0", com.dorderix.novel.R.layout.recycler_item_purchase_record);
      sKeys.put("layout/recycler_item_reader_content_0", com.dorderix.novel.R.layout.recycler_item_reader_content);
      sKeys.put("layout/recycler_item_reader_end_0", com.dorderix.novel.R.layout.recycler_item_reader_end);
      sKeys.put("layout/recycler_item_reader_history_0", com.dorderix.novel.R.layout.recycler_item_reader_history);
      sKeys.put("layout/recycler_item_reader_recommend_0", com.dorderix.novel.R.layout.recycler_item_reader_recommend);
      sKeys.put("layout/recycler_item_recharge_0", com.dorderix.novel.R.layout.recycler_item_recharge);
      sKeys.put("layout/recycler_item_recharge_footer_0", com.dorderix.novel.R.layout.recycler_item_recharge_footer);
      sKeys.put("layout/recycler_item_recharge_header_0", com.dorderix.novel.R.layout.recycler_item_recharge_header);
      sKeys.put("layout/recycler_item_reply_0", com.dorderix.novel.R.layout.recycler_item_reply);
      sKeys.put("layout/recycler_item_report_0", com.dorderix.novel.R.layout.recycler_item_report);
      sKeys.put("layout/recycler_item_search_nodata_head_0", com.dorderix.novel.R.layout.recycler_item_search_nodata_head);
      sKeys.put("layout/recycler_item_sign_recommend_0", com.dorderix.novel.R.layout.recycler_item_sign_recommend);
      sKeys.put("layout/recycler_item_welfare_sign_0", com.dorderix.novel.R.layout.recycler_item_welfare_sign);
      sKeys.put("layout/recycler_item_welfare_task_0", com.dorderix.novel.R.layout.recycler_item_welfare_task);
      sKeys.put("layout/title_view_bookshelf_0", com.dorderix.novel.R.layout.title_view_bookshelf);
      sKeys.put("layout/title_view_classify_0", com.dorderix.novel.R.layout.title_view_classify);
      sKeys.put("layout/view_common_load_more_0", com.dorderix.novel.R.layout.view_common_load_more);
      sKeys.put("layout/view_reader_guide_0", com.dorderix.novel.R.layout.view_reader_guide);
      sKeys.put("layout/view_reader_menu_bottom_0", com.dorderix.novel.R.layout.view_reader_menu_bottom);
      sKeys.put("layout/view_reader_menu_settings_0", com.dorderix.novel.R.layout.view_reader_menu_settings);
      sKeys.put("layout/view_reader_menu_top_0", com.dorderix.novel.R.layout.view_reader_menu_top);
      // Last of the 102 entries, matching the final put in the id table so the two tables cover
      // the same layouts.
      sKeys.put("layout/view_welfare_sign_0", com.dorderix.novel.R.layout.view_welfare_sign);
    }
  }
}
