/*
 * Maps the app's 78 Android layout resource ids to their generated ViewDataBinding classes, as a
 * subclass of the androidx DataBinderMapper. A static SparseIntArray turns each R.layout id into
 * an internal id from 1 to 78. getDataBinder requires the root view to carry a tag, then uses the
 * internal id to pick one of two switch methods, in blocks of 50. The chosen case compares the tag
 * with the layout's exact tag string before constructing the binding. getLayoutId works in the
 * opposite direction, from tag string back to R.layout id, through a separately initialized
 * HashMap. convertBrIdToString and collectDependencies answer the remaining mapper queries from
 * fixed data.
 */
package com.zb.jigong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.jigong.databinding.ActivityAccountBindingImpl;
import com.zb.jigong.databinding.ActivityContactsBindingImpl;
import com.zb.jigong.databinding.ActivityForgetPwdBindingImpl;
import com.zb.jigong.databinding.ActivityGroupDetailBindingImpl;
import com.zb.jigong.databinding.ActivityGuanlianPhoneBindingImpl;
import com.zb.jigong.databinding.ActivityLoginBindingImpl;
import com.zb.jigong.databinding.ActivityPaySuccessBindingImpl;
import com.zb.jigong.databinding.ActivityRegisterBindingImpl;
import com.zb.jigong.databinding.ActivitySearchBindingImpl;
import com.zb.jigong.databinding.ActivitySelectGroupBindingImpl;
import com.zb.jigong.databinding.ActivityWebviewBindingImpl;
import com.zb.jigong.databinding.ConversationActivitySubconversationListBindingImpl;
import com.zb.jigong.databinding.ConversationBindingImpl;
import com.zb.jigong.databinding.ConversationlistBindingImpl;
import com.zb.jigong.databinding.DialogFabuBindingImpl;
import com.zb.jigong.databinding.FragmentAddressAddBindingImpl;
import com.zb.jigong.databinding.FragmentAddressEditBindingImpl;
import com.zb.jigong.databinding.FragmentAddressManageBindingImpl;
import com.zb.jigong.databinding.FragmentBaseBindingImpl;
import com.zb.jigong.databinding.FragmentChangePhoneBindingImpl;
import com.zb.jigong.databinding.FragmentDiangongBindingImpl;
import com.zb.jigong.databinding.FragmentFabuBindingImpl;
import com.zb.jigong.databinding.FragmentFabuDongtaiBindingImpl;
import com.zb.jigong.databinding.FragmentGongListBindingImpl;
import com.zb.jigong.databinding.FragmentGongyouquanBindingImpl;
import com.zb.jigong.databinding.FragmentGyqDetailBindingImpl;
import com.zb.jigong.databinding.FragmentHuiyuanBindingImpl;
import com.zb.jigong.databinding.FragmentJiesuanBindingImpl;
import com.zb.jigong.databinding.FragmentJiezhiBindingImpl;
import com.zb.jigong.databinding.FragmentJifenDuihuanAddressBindingImpl;
import com.zb.jigong.databinding.FragmentJifenShangpinDetailBindingImpl;
import com.zb.jigong.databinding.FragmentJubaoBindingImpl;
import com.zb.jigong.databinding.FragmentMsgDetailBindingImpl;
import com.zb.jigong.databinding.FragmentMyFankuiBindingImpl;
import com.zb.jigong.databinding.FragmentMyGuanyuBindingImpl;
import com.zb.jigong.databinding.FragmentMyJifenBindingImpl;
import com.zb.jigong.databinding.FragmentMyLianxiwomenBindingImpl;
import com.zb.jigong.databinding.FragmentMyShareBindingImpl;
import com.zb.jigong.databinding.FragmentMyUserinfoBindingImpl;
import com.zb.jigong.databinding.FragmentMygongDetailBindingImpl;
import com.zb.jigong.databinding.FragmentRenzhengBanzuBindingImpl;
import com.zb.jigong.databinding.FragmentRenzhengFenbaotuanduiBindingImpl;
import com.zb.jigong.databinding.FragmentRenzhengGerenBindingImpl;
import com.zb.jigong.databinding.FragmentRenzhengJianzhugongsiBindingImpl;
import com.zb.jigong.databinding.FragmentRenzhengLaowujigouBindingImpl;
import com.zb.jigong.databinding.FragmentRenzhengStatusBindingImpl;
import com.zb.jigong.databinding.FragmentRenzhengYezhudanweiBindingImpl;
import com.zb.jigong.databinding.FragmentTabGongyouBindingImpl;
import com.zb.jigong.databinding.FragmentTabHomeBindingImpl;
import com.zb.jigong.databinding.FragmentTabJigongBindingImpl;
import com.zb.jigong.databinding.FragmentTabMyBindingImpl;
import com.zb.jigong.databinding.FragmentTabOrderBindingImpl;
import com.zb.jigong.databinding.FragmentTabViewpagerBindingImpl;
import com.zb.jigong.databinding.FragmentZhaogongDetailBindingImpl;
import com.zb.jigong.databinding.GridviewNoHeadBindingImpl;
import com.zb.jigong.databinding.ItemDuihuanBindingImpl;
import com.zb.jigong.databinding.ItemFensiBindingImpl;
import com.zb.jigong.databinding.ItemGerenGyqBindingImpl;
import com.zb.jigong.databinding.ItemGongImgBindingImpl;
import com.zb.jigong.databinding.ItemGoumaijiluBindingImpl;
import com.zb.jigong.databinding.ItemGuanzhuBindingImpl;
import com.zb.jigong.databinding.ItemGyqDetailPinglunBindingImpl;
import com.zb.jigong.databinding.ItemHomeBindingImpl;
import com.zb.jigong.databinding.ItemHuiyuanBindingImpl;
import com.zb.jigong.databinding.ItemMsgBindingImpl;
import com.zb.jigong.databinding.ItemMsgDianzanBindingImpl;
import com.zb.jigong.databinding.ItemXuanrenBindingImpl;
import com.zb.jigong.databinding.ItemXuanrenPiliangBindingImpl;
import com.zb.jigong.databinding.LayoutAddProjectBindingImpl;
import com.zb.jigong.databinding.LayoutAddXuanrenBindingImpl;
import com.zb.jigong.databinding.LayoutGongzibiaozhunBindingImpl;
import com.zb.jigong.databinding.LayoutXuanrenBindingImpl;
import com.zb.jigong.databinding.LayoutXuanrenPiliangBindingImpl;
import com.zb.jigong.databinding.RecyclerRefreshBindingImpl;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBindingImpl;
import com.zb.jigong.databinding.TabViewpagerBindingImpl;
import com.zb.jigong.databinding.TabViewpagerIconBindingImpl;
import com.zb.jigong.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; its four overridden lookups read only static tables filled once during
 * class initialization. The same 78 layouts appear in four places: the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch cases and InnerLayoutIdLookup. Adding or removing a layout
 * means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as an unknown layout, so no constant here may take the value 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYCONTACTS = 2;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 3;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 4;

  private static final int LAYOUT_ACTIVITYGUANLIANPHONE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSELECTGROUP = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  private static final int LAYOUT_CONVERSATION = 12;

  private static final int LAYOUT_CONVERSATIONACTIVITYSUBCONVERSATIONLIST = 13;

  private static final int LAYOUT_CONVERSATIONLIST = 14;

  private static final int LAYOUT_DIALOGFABU = 15;

  private static final int LAYOUT_FRAGMENTADDRESSADD = 16;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 17;

  private static final int LAYOUT_FRAGMENTADDRESSMANAGE = 18;

  private static final int LAYOUT_FRAGMENTBASE = 19;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 20;

  private static final int LAYOUT_FRAGMENTDIANGONG = 21;

  private static final int LAYOUT_FRAGMENTFABU = 22;

  private static final int LAYOUT_FRAGMENTFABUDONGTAI = 23;

  private static final int LAYOUT_FRAGMENTGONGLIST = 24;

  private static final int LAYOUT_FRAGMENTGONGYOUQUAN = 25;

  private static final int LAYOUT_FRAGMENTGYQDETAIL = 26;

  private static final int LAYOUT_FRAGMENTHUIYUAN = 27;

  private static final int LAYOUT_FRAGMENTJIESUAN = 28;

  private static final int LAYOUT_FRAGMENTJIEZHI = 29;

  private static final int LAYOUT_FRAGMENTJIFENDUIHUANADDRESS = 30;

  private static final int LAYOUT_FRAGMENTJIFENSHANGPINDETAIL = 31;

  private static final int LAYOUT_FRAGMENTJUBAO = 32;

  private static final int LAYOUT_FRAGMENTMSGDETAIL = 33;

  private static final int LAYOUT_FRAGMENTMYFANKUI = 34;

  /**
   * Declared in constant-name order but valued 40, between LAYOUT_FRAGMENTMYUSERINFO (39) and
   * LAYOUT_FRAGMENTRENZHENGBANZU (41). The values rise in the order the layouts are put in the
   * static block below, not in declaration order. Only the value matters: it must stay unique and
   * no higher than 50 so that getDataBinder sends it to internalGetViewDataBinding0, where its
   * case is.
   */
  private static final int LAYOUT_FRAGMENTMYGONGDETAIL = 40;

  private static final int LAYOUT_FRAGMENTMYGUANYU = 35;

  private static final int LAYOUT_FRAGMENTMYJIFEN = 36;

  private static final int LAYOUT_FRAGMENTMYLIANXIWOMEN = 37;

  private static final int LAYOUT_FRAGMENTMYSHARE = 38;

  private static final int LAYOUT_FRAGMENTMYUSERINFO = 39;

  private static final int LAYOUT_FRAGMENTRENZHENGBANZU = 41;

  private static final int LAYOUT_FRAGMENTRENZHENGFENBAOTUANDUI = 42;

  private static final int LAYOUT_FRAGMENTRENZHENGGEREN = 43;

  private static final int LAYOUT_FRAGMENTRENZHENGJIANZHUGONGSI = 44;

  private static final int LAYOUT_FRAGMENTRENZHENGLAOWUJIGOU = 45;

  private static final int LAYOUT_FRAGMENTRENZHENGSTATUS = 46;

  private static final int LAYOUT_FRAGMENTRENZHENGYEZHUDANWEI = 47;

  private static final int LAYOUT_FRAGMENTTABGONGYOU = 48;

  private static final int LAYOUT_FRAGMENTTABHOME = 49;

  /**
   * Value 50 is the last id served by internalGetViewDataBinding0, since (50-1)/50 is 0.
   */
  private static final int LAYOUT_FRAGMENTTABJIGONG = 50;

  /**
   * Value 51 is the first id served by internalGetViewDataBinding1, since (51-1)/50 is 1.
   */
  private static final int LAYOUT_FRAGMENTTABMY = 51;

  private static final int LAYOUT_FRAGMENTTABORDER = 52;

  private static final int LAYOUT_FRAGMENTTABVIEWPAGER = 53;

  private static final int LAYOUT_FRAGMENTZHAOGONGDETAIL = 54;

  private static final int LAYOUT_GRIDVIEWNOHEAD = 55;

  private static final int LAYOUT_ITEMDUIHUAN = 56;

  private static final int LAYOUT_ITEMFENSI = 57;

  private static final int LAYOUT_ITEMGERENGYQ = 58;

  private static final int LAYOUT_ITEMGONGIMG = 59;

  private static final int LAYOUT_ITEMGOUMAIJILU = 60;

  private static final int LAYOUT_ITEMGUANZHU = 61;

  private static final int LAYOUT_ITEMGYQDETAILPINGLUN = 62;

  private static final int LAYOUT_ITEMHOME = 63;

  private static final int LAYOUT_ITEMHUIYUAN = 64;

  private static final int LAYOUT_ITEMMSG = 65;

  private static final int LAYOUT_ITEMMSGDIANZAN = 66;

  private static final int LAYOUT_ITEMXUANREN = 67;

  private static final int LAYOUT_ITEMXUANRENPILIANG = 68;

  private static final int LAYOUT_LAYOUTADDPROJECT = 69;

  private static final int LAYOUT_LAYOUTADDXUANREN = 70;

  private static final int LAYOUT_LAYOUTGONGZIBIAOZHUN = 71;

  private static final int LAYOUT_LAYOUTXUANREN = 72;

  private static final int LAYOUT_LAYOUTXUANRENPILIANG = 73;

  private static final int LAYOUT_RECYCLERREFRESH = 74;

  private static final int LAYOUT_RECYCLERREFRESHTOOLBAR = 75;

  private static final int LAYOUT_TABVIEWPAGER = 76;

  private static final int LAYOUT_TABVIEWPAGERICON = 77;

  /**
   * The highest id, 78, equals the number of layouts and the initial capacity of both lookup
   * tables. Any id up to 100 would still give (id-1)/50 = 1 and reach internalGetViewDataBinding1.
   * An id of 101 would give bucket 2, for which getDataBinder's switch has no case, so it would
   * return null.
   */
  private static final int LAYOUT_TOOLBAR = 78;

  /**
   * Maps each R.layout resource id to its internal id. It is filled by the static block below when
   * the class initializes and only read afterwards. It is sized for the 78 entries it receives.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Each put pairs a layout resource id with its constant. If a layout were left out of this
    // block, the lookup would yield 0 and getDataBinder would return null for it, even though a
    // switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guanlian_phone, LAYOUT_ACTIVITYGUANLIANPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_group, LAYOUT_ACTIVITYSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation, LAYOUT_CONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_activity_subconversation_list, LAYOUT_CONVERSATIONACTIVITYSUBCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversationlist, LAYOUT_CONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fabu, LAYOUT_DIALOGFABU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_add, LAYOUT_FRAGMENTADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_manage, LAYOUT_FRAGMENTADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diangong, LAYOUT_FRAGMENTDIANGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu, LAYOUT_FRAGMENTFABU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_dongtai, LAYOUT_FRAGMENTFABUDONGTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gong_list, LAYOUT_FRAGMENTGONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gongyouquan, LAYOUT_FRAGMENTGONGYOUQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gyq_detail, LAYOUT_FRAGMENTGYQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huiyuan, LAYOUT_FRAGMENTHUIYUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jiesuan, LAYOUT_FRAGMENTJIESUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jiezhi, LAYOUT_FRAGMENTJIEZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jifen_duihuan_address, LAYOUT_FRAGMENTJIFENDUIHUANADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jifen_shangpin_detail, LAYOUT_FRAGMENTJIFENSHANGPINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jubao, LAYOUT_FRAGMENTJUBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_detail, LAYOUT_FRAGMENTMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_fankui, LAYOUT_FRAGMENTMYFANKUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_guanyu, LAYOUT_FRAGMENTMYGUANYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_jifen, LAYOUT_FRAGMENTMYJIFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_lianxiwomen, LAYOUT_FRAGMENTMYLIANXIWOMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_share, LAYOUT_FRAGMENTMYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_userinfo, LAYOUT_FRAGMENTMYUSERINFO);
    // fragment_mygong_detail comes right after fragment_my_userinfo here, so its value 40
    // continues the run 39, 40, 41 in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mygong_detail, LAYOUT_FRAGMENTMYGONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_banzu, LAYOUT_FRAGMENTRENZHENGBANZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_fenbaotuandui, LAYOUT_FRAGMENTRENZHENGFENBAOTUANDUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_geren, LAYOUT_FRAGMENTRENZHENGGEREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_jianzhugongsi, LAYOUT_FRAGMENTRENZHENGJIANZHUGONGSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_laowujigou, LAYOUT_FRAGMENTRENZHENGLAOWUJIGOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_status, LAYOUT_FRAGMENTRENZHENGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_yezhudanwei, LAYOUT_FRAGMENTRENZHENGYEZHUDANWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_gongyou, LAYOUT_FRAGMENTTABGONGYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_jigong, LAYOUT_FRAGMENTTABJIGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_my, LAYOUT_FRAGMENTTABMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_order, LAYOUT_FRAGMENTTABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_viewpager, LAYOUT_FRAGMENTTABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhaogong_detail, LAYOUT_FRAGMENTZHAOGONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gridview_no_head, LAYOUT_GRIDVIEWNOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duihuan, LAYOUT_ITEMDUIHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fensi, LAYOUT_ITEMFENSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geren_gyq, LAYOUT_ITEMGERENGYQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gong_img, LAYOUT_ITEMGONGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goumaijilu, LAYOUT_ITEMGOUMAIJILU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guanzhu, LAYOUT_ITEMGUANZHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gyq_detail_pinglun, LAYOUT_ITEMGYQDETAILPINGLUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_huiyuan, LAYOUT_ITEMHUIYUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_dianzan, LAYOUT_ITEMMSGDIANZAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xuanren, LAYOUT_ITEMXUANREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xuanren_piliang, LAYOUT_ITEMXUANRENPILIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_project, LAYOUT_LAYOUTADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_xuanren, LAYOUT_LAYOUTADDXUANREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gongzibiaozhun, LAYOUT_LAYOUTGONGZIBIAOZHUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xuanren, LAYOUT_LAYOUTXUANREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xuanren_piliang, LAYOUT_LAYOUTXUANRENPILIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_refresh, LAYOUT_RECYCLERREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_refresh_toolbar, LAYOUT_RECYCLERREFRESHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_viewpager, LAYOUT_TABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_viewpager_icon, LAYOUT_TABVIEWPAGERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
  }

  /**
   * Handles internal ids 1 through 50. Each case accepts only its layout's exact tag string and
   * then builds the matching BindingImpl from component and view. Any other tag throws
   * IllegalArgumentException naming the expected layout and echoing the tag received. An id with
   * no case here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each BindingImpl class name is the layout name in camel case with BindingImpl appended,
      // e.g. activity_account becomes ActivityAccountBindingImpl and tool_bar becomes
      // ToolBarBindingImpl. That is how each case pairs with its import.
      case  LAYOUT_ACTIVITYACCOUNT: {
        // The literal sits on the left of equals, so a null tag or a tag of another type fails the
        // match instead of throwing NullPointerException. Either case then reaches the
        // IllegalArgumentException below, with the tag's string form in the message.
        if ("layout/activity_account_0".equals(tag)) {
          // component is passed through unchanged, and the binding receives the same view whose
          // tag was just checked.
          return new ActivityAccountBindingImpl(component, view);
        }
        // Reached when the tag names another layout. Example: with internal id 1 and tag
        // "layout/activity_login_0", the strings differ, so the call fails here instead of
        // constructing ActivityAccountBindingImpl over a view tagged for activity_login.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTS: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ActivityContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAIL: {
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUANLIANPHONE: {
        if ("layout/activity_guanlian_phone_0".equals(tag)) {
          return new ActivityGuanlianPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guanlian_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTGROUP: {
        if ("layout/activity_select_group_0".equals(tag)) {
          return new ActivitySelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Cases follow internal-id order, so conversation (12) comes before
      // conversation_activity_subconversation_list (13) and conversationlist (14). The position of
      // a case in a switch does not affect which one is taken.
      case  LAYOUT_CONVERSATION: {
        if ("layout/conversation_0".equals(tag)) {
          return new ConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONACTIVITYSUBCONVERSATIONLIST: {
        if ("layout/conversation_activity_subconversation_list_0".equals(tag)) {
          return new ConversationActivitySubconversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_activity_subconversation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONLIST: {
        if ("layout/conversationlist_0".equals(tag)) {
          return new ConversationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversationlist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFABU: {
        if ("layout/dialog_fabu_0".equals(tag)) {
          return new DialogFabuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fabu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSADD: {
        if ("layout/fragment_address_add_0".equals(tag)) {
          return new FragmentAddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSEDIT: {
        if ("layout/fragment_address_edit_0".equals(tag)) {
          return new FragmentAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSMANAGE: {
        if ("layout/fragment_address_manage_0".equals(tag)) {
          return new FragmentAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIANGONG: {
        if ("layout/fragment_diangong_0".equals(tag)) {
          return new FragmentDiangongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diangong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABU: {
        if ("layout/fragment_fabu_0".equals(tag)) {
          return new FragmentFabuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUDONGTAI: {
        if ("layout/fragment_fabu_dongtai_0".equals(tag)) {
          return new FragmentFabuDongtaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_dongtai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGONGLIST: {
        if ("layout/fragment_gong_list_0".equals(tag)) {
          return new FragmentGongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gong_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGONGYOUQUAN: {
        if ("layout/fragment_gongyouquan_0".equals(tag)) {
          return new FragmentGongyouquanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gongyouquan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGYQDETAIL: {
        if ("layout/fragment_gyq_detail_0".equals(tag)) {
          return new FragmentGyqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gyq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUIYUAN: {
        if ("layout/fragment_huiyuan_0".equals(tag)) {
          return new FragmentHuiyuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huiyuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIESUAN: {
        if ("layout/fragment_jiesuan_0".equals(tag)) {
          return new FragmentJiesuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiesuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIEZHI: {
        if ("layout/fragment_jiezhi_0".equals(tag)) {
          return new FragmentJiezhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiezhi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIFENDUIHUANADDRESS: {
        if ("layout/fragment_jifen_duihuan_address_0".equals(tag)) {
          return new FragmentJifenDuihuanAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jifen_duihuan_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIFENSHANGPINDETAIL: {
        if ("layout/fragment_jifen_shangpin_detail_0".equals(tag)) {
          return new FragmentJifenShangpinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jifen_shangpin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJUBAO: {
        if ("layout/fragment_jubao_0".equals(tag)) {
          return new FragmentJubaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jubao is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGDETAIL: {
        if ("layout/fragment_msg_detail_0".equals(tag)) {
          return new FragmentMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFANKUI: {
        if ("layout/fragment_my_fankui_0".equals(tag)) {
          return new FragmentMyFankuiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_fankui is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGUANYU: {
        if ("layout/fragment_my_guanyu_0".equals(tag)) {
          return new FragmentMyGuanyuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_guanyu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYJIFEN: {
        if ("layout/fragment_my_jifen_0".equals(tag)) {
          return new FragmentMyJifenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_jifen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLIANXIWOMEN: {
        if ("layout/fragment_my_lianxiwomen_0".equals(tag)) {
          return new FragmentMyLianxiwomenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_lianxiwomen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSHARE: {
        if ("layout/fragment_my_share_0".equals(tag)) {
          return new FragmentMyShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYUSERINFO: {
        if ("layout/fragment_my_userinfo_0".equals(tag)) {
          return new FragmentMyUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_userinfo is invalid. Received: " + tag);
      }
      // Here the cases are in value order, 39 then 40, unlike the field declarations, where
      // LAYOUT_FRAGMENTMYGONGDETAIL comes before LAYOUT_FRAGMENTMYGUANYU.
      case  LAYOUT_FRAGMENTMYGONGDETAIL: {
        if ("layout/fragment_mygong_detail_0".equals(tag)) {
          return new FragmentMygongDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mygong_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGBANZU: {
        if ("layout/fragment_renzheng_banzu_0".equals(tag)) {
          return new FragmentRenzhengBanzuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_banzu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGFENBAOTUANDUI: {
        if ("layout/fragment_renzheng_fenbaotuandui_0".equals(tag)) {
          return new FragmentRenzhengFenbaotuanduiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_fenbaotuandui is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGGEREN: {
        if ("layout/fragment_renzheng_geren_0".equals(tag)) {
          return new FragmentRenzhengGerenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_geren is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGJIANZHUGONGSI: {
        if ("layout/fragment_renzheng_jianzhugongsi_0".equals(tag)) {
          return new FragmentRenzhengJianzhugongsiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_jianzhugongsi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGLAOWUJIGOU: {
        if ("layout/fragment_renzheng_laowujigou_0".equals(tag)) {
          return new FragmentRenzhengLaowujigouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_laowujigou is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGSTATUS: {
        if ("layout/fragment_renzheng_status_0".equals(tag)) {
          return new FragmentRenzhengStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGYEZHUDANWEI: {
        if ("layout/fragment_renzheng_yezhudanwei_0".equals(tag)) {
          return new FragmentRenzhengYezhudanweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_yezhudanwei is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABGONGYOU: {
        if ("layout/fragment_tab_gongyou_0".equals(tag)) {
          return new FragmentTabGongyouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_gongyou is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABHOME: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new FragmentTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      // Id 50 is the last id this method serves: getDataBinder computes (50-1)/50 = 0 for it.
      case  LAYOUT_FRAGMENTTABJIGONG: {
        if ("layout/fragment_tab_jigong_0".equals(tag)) {
          return new FragmentTabJigongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_jigong is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 through 50. getDataBinder never sends one here,
    // because it calls this method only when (id-1)/50 is 0, and the lookup yields no id below 1.
    return null;
  }

  /**
   * Handles internal ids 51 through 78 with the same tag check and exception pattern as
   * internalGetViewDataBinding0. The split leaves each of the two switches with no more than 50
   * case labels.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first id in this block: (51-1)/50 = 1.
      case  LAYOUT_FRAGMENTTABMY: {
        if ("layout/fragment_tab_my_0".equals(tag)) {
          return new FragmentTabMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABORDER: {
        if ("layout/fragment_tab_order_0".equals(tag)) {
          return new FragmentTabOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABVIEWPAGER: {
        if ("layout/fragment_tab_viewpager_0".equals(tag)) {
          return new FragmentTabViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZHAOGONGDETAIL: {
        if ("layout/fragment_zhaogong_detail_0".equals(tag)) {
          return new FragmentZhaogongDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhaogong_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDVIEWNOHEAD: {
        if ("layout/gridview_no_head_0".equals(tag)) {
          return new GridviewNoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gridview_no_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUIHUAN: {
        if ("layout/item_duihuan_0".equals(tag)) {
          return new ItemDuihuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duihuan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFENSI: {
        if ("layout/item_fensi_0".equals(tag)) {
          return new ItemFensiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fensi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGERENGYQ: {
        if ("layout/item_geren_gyq_0".equals(tag)) {
          return new ItemGerenGyqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geren_gyq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGONGIMG: {
        if ("layout/item_gong_img_0".equals(tag)) {
          return new ItemGongImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gong_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOUMAIJILU: {
        if ("layout/item_goumaijilu_0".equals(tag)) {
          return new ItemGoumaijiluBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goumaijilu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUANZHU: {
        if ("layout/item_guanzhu_0".equals(tag)) {
          return new ItemGuanzhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guanzhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGYQDETAILPINGLUN: {
        if ("layout/item_gyq_detail_pinglun_0".equals(tag)) {
          return new ItemGyqDetailPinglunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gyq_detail_pinglun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHUIYUAN: {
        if ("layout/item_huiyuan_0".equals(tag)) {
          return new ItemHuiyuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_huiyuan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDIANZAN: {
        if ("layout/item_msg_dianzan_0".equals(tag)) {
          return new ItemMsgDianzanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_dianzan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXUANREN: {
        if ("layout/item_xuanren_0".equals(tag)) {
          return new ItemXuanrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xuanren is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXUANRENPILIANG: {
        if ("layout/item_xuanren_piliang_0".equals(tag)) {
          return new ItemXuanrenPiliangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xuanren_piliang is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPROJECT: {
        if ("layout/layout_add_project_0".equals(tag)) {
          return new LayoutAddProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_project is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDXUANREN: {
        if ("layout/layout_add_xuanren_0".equals(tag)) {
          return new LayoutAddXuanrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_xuanren is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGONGZIBIAOZHUN: {
        if ("layout/layout_gongzibiaozhun_0".equals(tag)) {
          return new LayoutGongzibiaozhunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gongzibiaozhun is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTXUANREN: {
        if ("layout/layout_xuanren_0".equals(tag)) {
          return new LayoutXuanrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xuanren is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTXUANRENPILIANG: {
        if ("layout/layout_xuanren_piliang_0".equals(tag)) {
          return new LayoutXuanrenPiliangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_xuanren_piliang is invalid. Received: " + tag);
      }
      // recycler_refresh (74) and recycler_refresh_toolbar (75) are separate layouts with separate
      // tags. A view tagged "layout/recycler_refresh_0" that arrives under id 75 throws at the
      // next case rather than matching this one.
      case  LAYOUT_RECYCLERREFRESH: {
        if ("layout/recycler_refresh_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERREFRESHTOOLBAR: {
        if ("layout/recycler_refresh_toolbar_0".equals(tag)) {
          return new RecyclerRefreshToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_refresh_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIEWPAGER: {
        if ("layout/tab_viewpager_0".equals(tag)) {
          return new TabViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIEWPAGERICON: {
        if ("layout/tab_viewpager_icon_0".equals(tag)) {
          return new TabViewpagerIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_viewpager_icon is invalid. Received: " + tag);
      }
      // Id 78 is the highest internal id: (78-1)/50 = 1, so it still falls in this block.
      case  LAYOUT_TOOLBAR: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
    }
    // Returned for ids outside 51 through 78. For example, id 12 passed here directly matches no
    // case and gives null instead of a binding or an exception.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. A layoutId absent from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null, meaning this mapper has no binding for it. For a known
   * layout, the view's tag is required, and the internal id chooses the switch method. Exceptions
   * from the tag checks are unchecked and propagate to the caller.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so 0 here means the layout is not one of the
    // 78 mapped ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values from 1 to 78 pass this check, since those are the only values the static block
    // stores.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, where the case compares it with the layout's
      // expected string.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so the call fails with
      // RuntimeException before any binding class is touched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in blocks of 50. Id 1 gives 0/50 = 0, id 50 gives 49/50 = 0,
      // id 51 gives 50/50 = 1, and id 78 gives 77/50 = 1. Subtracting 1 first keeps 50 in the
      // first block. Without it, 50/50 would send id 50 to internalGetViewDataBinding1, which has
      // no case for it and would return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout (lookup result 0) or a block number with no case. Neither path
    // throws.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. A null or empty array gives null. For a
   * known layout, the first view must carry a tag or RuntimeException is thrown. No branch here
   * constructs a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, which would throw for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup, where 0 means unknown, as the single-view overload. An unknown layout
    // skips the tag check entirely and returns null even if views[0] has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views in the array are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse mapping from a tag string such as "layout/item_home_0" to its R.layout id, through
   * InnerLayoutIdLookup. A null tag or a string not in the map gives 0, so 0 also means not found
   * here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class's map is not built
    // for this case.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 78-entry map is therefore built on the first getLayoutId call with a non-null tag, not
    // when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null check
    // before returning the int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR id to its name through InnerBrLookup. Only id 0 is mapped, to "_all".
   * SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a single new instance of the
   * androidx.databinding.library.baseAdapters mapper. Each call creates a fresh list and a fresh
   * mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that mapper shares the simple name DataBinderMapperImpl
    // with this class, and importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table read by convertBrIdToString. As a static nested class, it is
   * initialized on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The only entry: id 0 maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string-to-R.layout-id map for getLayoutId. Each key is exactly the string a case in the
   * switch methods compares against, so the two must change together. A key here without a
   * matching equals check there would let getLayoutId resolve a tag that getDataBinder then
   * rejects with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 78 is a size hint for the HashMap, not a limit; the map gets one key
     * per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Values are R.layout ids, not internal ids, so a getLayoutId result can be passed back to
      // getDataBinder as its layoutId. For example, "layout/activity_account_0" gives
      // R.layout.activity_account. INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, which goes to
      // block 0 and builds ActivityAccountBindingImpl.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_guanlian_phone_0", R.layout.activity_guanlian_phone);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_group_0", R.layout.activity_select_group);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/conversation_0", R.layout.conversation);
      sKeys.put("layout/conversation_activity_subconversation_list_0", R.layout.conversation_activity_subconversation_list);
      sKeys.put("layout/conversationlist_0", R.layout.conversationlist);
      sKeys.put("layout/dialog_fabu_0", R.layout.dialog_fabu);
      sKeys.put("layout/fragment_address_add_0", R.layout.fragment_address_add);
      sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_address_manage_0", R.layout.fragment_address_manage);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_diangong_0", R.layout.fragment_diangong);
      sKeys.put("layout/fragment_fabu_0", R.layout.fragment_fabu);
      sKeys.put("layout/fragment_fabu_dongtai_0", R.layout.fragment_fabu_dongtai);
      sKeys.put("layout/fragment_gong_list_0", R.layout.fragment_gong_list);
      sKeys.put("layout/fragment_gongyouquan_0", R.layout.fragment_gongyouquan);
      sKeys.put("layout/fragment_gyq_detail_0", R.layout.fragment_gyq_detail);
      sKeys.put("layout/fragment_huiyuan_0", R.layout.fragment_huiyuan);
      sKeys.put("layout/fragment_jiesuan_0", R.layout.fragment_jiesuan);
      sKeys.put("layout/fragment_jiezhi_0", R.layout.fragment_jiezhi);
      sKeys.put("layout/fragment_jifen_duihuan_address_0", R.layout.fragment_jifen_duihuan_address);
      sKeys.put("layout/fragment_jifen_shangpin_detail_0", R.layout.fragment_jifen_shangpin_detail);
      sKeys.put("layout/fragment_jubao_0", R.layout.fragment_jubao);
      sKeys.put("layout/fragment_msg_detail_0", R.layout.fragment_msg_detail);
      sKeys.put("layout/fragment_my_fankui_0", R.layout.fragment_my_fankui);
      sKeys.put("layout/fragment_my_guanyu_0", R.layout.fragment_my_guanyu);
      sKeys.put("layout/fragment_my_jifen_0", R.layout.fragment_my_jifen);
      sKeys.put("layout/fragment_my_lianxiwomen_0", R.layout.fragment_my_lianxiwomen);
      sKeys.put("layout/fragment_my_share_0", R.layout.fragment_my_share);
      sKeys.put("layout/fragment_my_userinfo_0", R.layout.fragment_my_userinfo);
      sKeys.put("layout/fragment_mygong_detail_0", R.layout.fragment_mygong_detail);
      sKeys.put("layout/fragment_renzheng_banzu_0", R.layout.fragment_renzheng_banzu);
      sKeys.put("layout/fragment_renzheng_fenbaotuandui_0", R.layout.fragment_renzheng_fenbaotuandui);
      sKeys.put("layout/fragment_renzheng_geren_0", R.layout.fragment_renzheng_geren);
      sKeys.put("layout/fragment_renzheng_jianzhugongsi_0", R.layout.fragment_renzheng_jianzhugongsi);
      sKeys.put("layout/fragment_renzheng_laowujigou_0", R.layout.fragment_renzheng_laowujigou);
      sKeys.put("layout/fragment_renzheng_status_0", R.layout.fragment_renzheng_status);
      sKeys.put("layout/fragment_renzheng_yezhudanwei_0", R.layout.fragment_renzheng_yezhudanwei);
      sKeys.put("layout/fragment_tab_gongyou_0", R.layout.fragment_tab_gongyou);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_jigong_0", R.layout.fragment_tab_jigong);
      sKeys.put("layout/fragment_tab_my_0", R.layout.fragment_tab_my);
      sKeys.put("layout/fragment_tab_order_0", R.layout.fragment_tab_order);
      sKeys.put("layout/fragment_tab_viewpager_0", R.layout.fragment_tab_viewpager);
      sKeys.put("layout/fragment_zhaogong_detail_0", R.layout.fragment_zhaogong_detail);
      sKeys.put("layout/gridview_no_head_0", R.layout.gridview_no_head);
      sKeys.put("layout/item_duihuan_0", R.layout.item_duihuan);
      sKeys.put("layout/item_fensi_0", R.layout.item_fensi);
      sKeys.put("layout/item_geren_gyq_0", R.layout.item_geren_gyq);
      sKeys.put("layout/item_gong_img_0", R.layout.item_gong_img);
      sKeys.put("layout/item_goumaijilu_0", R.layout.item_goumaijilu);
      sKeys.put("layout/item_guanzhu_0", R.layout.item_guanzhu);
      sKeys.put("layout/item_gyq_detail_pinglun_0", R.layout.item_gyq_detail_pinglun);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_huiyuan_0", R.layout.item_huiyuan);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/item_msg_dianzan_0", R.layout.item_msg_dianzan);
      sKeys.put("layout/item_xuanren_0", R.layout.item_xuanren);
      sKeys.put("layout/item_xuanren_piliang_0", R.layout.item_xuanren_piliang);
      sKeys.put("layout/layout_add_project_0", R.layout.layout_add_project);
      sKeys.put("layout/layout_add_xuanren_0", R.layout.layout_add_xuanren);
      sKeys.put("layout/layout_gongzibiaozhun_0", R.layout.layout_gongzibiaozhun);
      sKeys.put("layout/layout_xuanren_0", R.layout.layout_xuanren);
      sKeys.put("layout/layout_xuanren_piliang_0", R.layout.layout_xuanren_piliang);
      sKeys.put("layout/recycler_refresh_0", R.layout.recycler_refresh);
      sKeys.put("layout/recycler_refresh_toolbar_0", R.layout.recycler_refresh_toolbar);
      sKeys.put("layout/tab_viewpager_0", R.layout.tab_viewpager);
      sKeys.put("layout/tab_viewpager_icon_0", R.layout.tab_viewpager_icon);
      // The last of the 78 keys. Its value R.layout.tool_bar becomes internal id 78 in
      // INTERNAL_LAYOUT_ID_LOOKUP and goes to block 1 in getDataBinder.
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
    }
  }
}
