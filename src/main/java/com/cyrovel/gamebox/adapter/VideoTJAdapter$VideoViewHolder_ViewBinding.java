/*
 * Finds each view of a video row in the inflated layout and stores it in the matching
 * VideoViewHolder field, then clears those fields again on unbind. ButterKnife.bind in
 * VideoViewHolder's constructor runs this constructor, so all fields are set before that
 * constructor goes on to attach the player. Every id listed must be present with the stated type,
 * because a required lookup fails on a missing view and names the quoted field in its message.
 * unbind works once: it clears the stored target first, so a second call throws.
 */
package com.cyrovel.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.easybarrage.BarrageView;
import com.cyrovel.gamebox.ui.view.NiceImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoTJAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards; a null value is how a repeated
   * unbind is detected.
   */
  public VideoTJAdapter.VideoViewHolder target;

  /**
   * Annotated for the main thread, where the inflated views are looked up.
   */
  @UiThread
  public VideoTJAdapter$VideoViewHolder_ViewBinding(VideoTJAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup pairs a layout id with a holder field. The string is the field name used in the
    // failure message, and the class is the type the found view is cast to.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", ImageView.class);
    target.danmuView = Utils.findRequiredViewAsType(source, R.id.danmuView, "field 'danmuView'", BarrageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    // viewLine is declared as a plain View, so it uses the untyped lookup with no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.layoutGameItem = Utils.findRequiredViewAsType(source, R.id.layout_game_item, "field 'layoutGameItem'", LinearLayout.class);
    target.imgDz = Utils.findRequiredViewAsType(source, R.id.img_dz, "field 'imgDz'", ImageView.class);
    target.btnDz = Utils.findRequiredViewAsType(source, R.id.btn_dz, "field 'btnDz'", LinearLayout.class);
    target.btnPl = Utils.findRequiredViewAsType(source, R.id.btn_pl, "field 'btnPl'", LinearLayout.class);
    target.btnFx = Utils.findRequiredViewAsType(source, R.id.btn_fx, "field 'btnFx'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tvPlNum'", TextView.class);
    target.tvDZNum = Utils.findRequiredViewAsType(source, R.id.tv_dz_num, "field 'tvDZNum'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.imgLoding = Utils.findRequiredViewAsType(source, R.id.img_loding, "field 'imgLoding'", ImageView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    // videoView must be set here before the holder's constructor calls
    // player.setPlayerView(videoView).
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
  }

  /**
   * Drops the holder's references to the row's views. It may run only once for each binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before the holder's fields are nulled. A second
    // call therefore finds null and throws instead of running again.
    VideoTJAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list resets every field that the constructor sets, so a view added above needs a
    // matching null here.
    target.imgCover = null;
    target.btnStart = null;
    target.danmuView = null;
    target.imgIcon = null;
    target.btnDown = null;
    target.tvName = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.viewLine = null;
    target.tvServer = null;
    target.tvTime = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.layoutGameItem = null;
    target.imgDz = null;
    target.btnDz = null;
    target.btnPl = null;
    target.btnFx = null;
    target.rootView = null;
    target.tvPlNum = null;
    target.tvDZNum = null;
    target.tvError = null;
    target.imgLoding = null;
    target.layoutVideo = null;
    target.videoView = null;
  }
}
