/*
 * Looks up each view of the profile layout by its resource id and stores it in the matching field
 * of HomeMyFragment. Nine of those views also get a click listener, and every one of them calls
 * the fragment's single onViewClicked, so that method has to branch on the clicked view. The
 * constructor does all lookups in one pass. A missing id or a view of the wrong class makes it
 * throw, so the layout must contain all thirty ids with the declared types. unbind undoes the work
 * in a fixed order: it nulls the thirty fragment fields first, then detaches the nine listeners
 * through references this object keeps itself.
 */
package com.cyrovel.gamebox.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.ui.view.NiceImageView;

public class HomeMyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  public HomeMyFragment target;

  /**
   * Each of these nine raw view references belongs to one clickable view. They live here rather
   * than on the fragment because unbind clears the fragment fields before it removes the
   * listeners.
   */
  public View imgHeadIconView;

  public View layoutLoginedView;

  public View btnLoginView;

  public View btnRegisterView;

  public View btnLayoutPtbView;

  public View btnLayoutBindPTBView;

  public View btnLayoutPointView;

  public View btnOpenView;

  public View btnVipLayoutView;

  /**
   * source is the root view that is searched. findRequiredView throws with the quoted description
   * when an id is absent, and castView throws when the found view is not of the given class.
   */
  @UiThread
  public HomeMyFragment_ViewBinding(final HomeMyFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure says which binding needed
    // the missing view.
    view = Utils.findRequiredView(source, R.id.img_head_icon, "field 'imgHeadIcon' and method 'onViewClicked'");
    target.imgHeadIcon = Utils.castView(view, R.id.img_head_icon, "field 'imgHeadIcon'", NiceImageView.class);
    imgHeadIconView = view;
    // The debouncing listener ignores a click that arrives before the reset it posts after the
    // previous click has run. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that have no click handling are found and cast in one call. No extra reference is kept
    // for them, since unbind only has to null the fragment field.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The logged-in container is clickable as a whole, so taps anywhere inside it that no child
    // consumes reach onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.layout_logined, "field 'layoutLogined' and method 'onViewClicked'");
    target.layoutLogined = Utils.castView(view, R.id.layout_logined, "field 'layoutLogined'", RelativeLayout.class);
    layoutLoginedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logged-out container is bound only as a field. The login and register buttons above
    // carry its clicks.
    target.layoutNologin = Utils.findRequiredViewAsType(source, R.id.layout_nologin, "field 'layoutNologin'", LinearLayout.class);
    target.tvPtbBalance = Utils.findRequiredViewAsType(source, R.id.tv_ptb_balance, "field 'tvPtbBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_ptb, "field 'btnLayoutPtb' and method 'onViewClicked'");
    target.btnLayoutPtb = Utils.castView(view, R.id.btn_layout_ptb, "field 'btnLayoutPtb'", LinearLayout.class);
    btnLayoutPtbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBindPTBBalance = Utils.findRequiredViewAsType(source, R.id.tv_bindPTB_balance, "field 'tvBindPTBBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_bindPTB, "field 'btnLayoutBindPTB' and method 'onViewClicked'");
    target.btnLayoutBindPTB = Utils.castView(view, R.id.btn_layout_bindPTB, "field 'btnLayoutBindPTB'", LinearLayout.class);
    btnLayoutBindPTBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyViewCommon = Utils.findRequiredViewAsType(source, R.id.recy_view_common, "field 'recyViewCommon'", RecyclerView.class);
    target.recyViewCommonWanjia = Utils.findRequiredViewAsType(source, R.id.recy_view_common_wanjia, "field 'recyViewCommonWanjia'", RecyclerView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_point, "field 'btnLayoutPoint' and method 'onViewClicked'");
    target.btnLayoutPoint = Utils.castView(view, R.id.btn_layout_point, "field 'btnLayoutPoint'", LinearLayout.class);
    btnLayoutPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgVipBg = Utils.findRequiredViewAsType(source, R.id.img_vip_bg, "field 'imgVipBg'", ImageView.class);
    target.tvVipLive = Utils.findRequiredViewAsType(source, R.id.tv_vip_live, "field 'tvVipLive'", TextView.class);
    target.layoutVip = Utils.findRequiredViewAsType(source, R.id.layout_vip, "field 'layoutVip'", RelativeLayout.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvCardMsg = Utils.findRequiredViewAsType(source, R.id.tv_card_msg, "field 'tvCardMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", TextView.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    target.tvVipLeve = Utils.findRequiredViewAsType(source, R.id.tv_vip_leve, "field 'tvVipLeve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_vip_layout, "field 'btnVipLayout' and method 'onViewClicked'");
    target.btnVipLayout = Utils.castView(view, R.id.btn_vip_layout, "field 'btnVipLayout'", RelativeLayout.class);
    btnVipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutMyBalance = Utils.findRequiredViewAsType(source, R.id.layout_my_balance, "field 'layoutMyBalance'", LinearLayout.class);
    target.imgIcoZun = Utils.findRequiredViewAsType(source, R.id.img_ico_zun, "field 'imgIcoZun'", ImageView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_Time, "field 'tvCardTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMyFragment target = this.target;
    // A second call throws instead of doing nothing. Clearing this.target before any other step is
    // what makes the check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the fragment no longer holds the view hierarchy after
    // unbinding, even if the fragment instance itself is kept.
    target.imgHeadIcon = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.tvPhone = null;
    target.layoutLogined = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.layoutNologin = null;
    target.tvPtbBalance = null;
    target.btnLayoutPtb = null;
    target.tvBindPTBBalance = null;
    target.btnLayoutBindPTB = null;
    target.recyViewCommon = null;
    target.recyViewCommonWanjia = null;
    target.imgLine = null;
    target.tvPoint = null;
    target.btnLayoutPoint = null;
    target.imgVipBg = null;
    target.tvVipLive = null;
    target.layoutVip = null;
    target.imgTop = null;
    target.tvCardTitle = null;
    target.tvCardMsg = null;
    target.btnOpen = null;
    target.layoutCard = null;
    target.tvVipLeve = null;
    target.btnVipLayout = null;
    target.layoutMyBalance = null;
    target.imgIcoZun = null;
    target.tvCardTime = null;

    // The listeners are removed as well because each anonymous listener captures the fragment.
    // Leaving them set would keep the fragment reachable from the views.
    imgHeadIconView.setOnClickListener(null);
    imgHeadIconView = null;
    layoutLoginedView.setOnClickListener(null);
    layoutLoginedView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLayoutPtbView.setOnClickListener(null);
    btnLayoutPtbView = null;
    btnLayoutBindPTBView.setOnClickListener(null);
    btnLayoutBindPTBView = null;
    btnLayoutPointView.setOnClickListener(null);
    btnLayoutPointView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    btnVipLayoutView.setOnClickListener(null);
    btnVipLayoutView = null;
  }
}
