/*
 * Shows the comment list for one game in a load-more-only list and lets the user post a comment
 * through a bottom popup. onCreate reads the game id and comment count from the intent, binds
 * views and requests page 1. Each load-more increments page and requests the next one, and
 * loadComments appends the results to the shared comments list and hands the whole list to the
 * adapter. The comment button opens the popup, whose publish button passes the text to
 * PublishClickListener.
 */
package com.cyrovel.gamebox.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrovel.gamebox.R;
import com.cyrovel.gamebox.adapter.CommentGroupAdapter;
import com.cyrovel.gamebox.base.BaseActivity;
import com.cyrovel.gamebox.bean.AllCommentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.ApiResponse;
import unnamed.ApiUrl;
import unnamed.AppHelper;
import unnamed.HttpClient;
import unnamed.HttpResponse;
import unnamed.ResponseCallback2;

public class VideoCommentActivity extends BaseActivity {
    /**
     * Created in onCreate and refilled with the whole comments list after each non-empty page.
     */
    public CommentGroupAdapter adapter;
    @BindView(R.id.btn_colse)
    public ImageView btnColse;

    @BindView(R.id.btn_comment)
    public RelativeLayout btnComment;
    /**
     * Read from the intent in onCreate and sent with every list request and every comment post.
     */
    public String gameId;
    @BindView(R.id.layout_no_data)
    public LinearLayout layoutNoData;
    @BindView(R.id.layout_other)
    public RelativeLayout layoutOther;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    public String commentSize;
    @BindView(R.id.tv_comment_size)
    public TextView tvCommentSize;
    /**
     * Holds the most recently created instance; code outside this class that reads it must allow
     * null once that activity is destroyed.
     */
    public static VideoCommentActivity instance = null;
    /**
     * Accumulates every page loaded since the last page-1 request, and is cleared only when page 1
     * is requested.
     */
    public List<AllCommentBean> comments = new ArrayList<>();
    public int page = 1;

    // Static accessors used by the listener and callback classes.
    public static int getPage(VideoCommentActivity videoCommentActivity) {
        return videoCommentActivity.page;
    }

    public static void loadComments(VideoCommentActivity videoCommentActivity, int i) {
        videoCommentActivity.loadComments(i);
    }

    public static CommentGroupAdapter getAdapter(VideoCommentActivity videoCommentActivity) {
        return videoCommentActivity.adapter;
    }

    public static String getGameId(VideoCommentActivity videoCommentActivity) {
        return videoCommentActivity.gameId;
    }

    /**
     * Returns the value it set, so a caller can assign the page and use it in one expression.
     */
    public static int setPage(VideoCommentActivity videoCommentActivity, int i) {
        videoCommentActivity.page = i;
        return i;
    }

    /**
     * Returns the field itself, not a copy, so a caller's additions show up in the next adapter
     * update.
     */
    public static List getComments(VideoCommentActivity videoCommentActivity) {
        return videoCommentActivity.comments;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        setContentView(R.layout.act_video_comment);
        ActivityHelper.init(this);
        // Binding must follow setContentView, since it looks up the @BindView ids in the content
        // just set.
        ButterKnife.bind(this);
        this.commentSize = getIntent().getStringExtra("comment_size");
        this.gameId = getIntent().getStringExtra("game_id");
        // The count label stays hidden until a non-empty page arrives, even though its text is set
        // right away.
        this.tvCommentSize.setVisibility(View.GONE);
        this.tvCommentSize.setText(this.commentSize + "条评论");
        this.adapter = new CommentGroupAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        this.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        // Pull-to-refresh is off, so only the footer's load-more triggers further requests.
        this.smartRefresh.setEnableRefresh(false);
        this.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load moves the counter back.
                page++;
                loadComments(page);
            }
        });
        // The first page is requested directly; the load-more listener handles only later pages.
        loadComments(this.page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only when the static still points here keeps a newer instance's reference if an
        // older instance is destroyed after it.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Requests page i of this game's comments. Results are appended, so pages must be requested in
     * order for the list to stay ordered; page 1 clears earlier results first.
     */
    public final void loadComments(final int i) {
        if (i == 1) {
            // Cleared before the request is sent, not when its reply arrives.
            this.comments.clear();
        }
        HttpClient.post(ApiUrl.GAME_COMMENT_LIST).tag(this).params("page", String.valueOf(i)).params("game_id", this.gameId).execute(new ResponseCallback2<ApiResponse<List<AllCommentBean>>>() {
            @Override
            public void onSuccess(HttpResponse<ApiResponse<List<AllCommentBean>>> httpResponse) {
                // A null or empty later page changes only the footer state: with page at 2 and no
                // data, the list stays as it was and page remains 2, so the next load-more asks
                // for page 3.
                if (httpResponse.body().data != null && httpResponse.body().data.size() > 0) {
                    VideoCommentActivity.this.layoutNoData.setVisibility(View.GONE);
                    VideoCommentActivity.this.smartRefresh.setVisibility(View.VISIBLE);
                    VideoCommentActivity.this.tvCommentSize.setVisibility(View.VISIBLE);
                    VideoCommentActivity.getComments(VideoCommentActivity.this).addAll(httpResponse.body().data);
                    // The adapter receives the whole accumulated list each time, not just the new
                    // page.
                    VideoCommentActivity.getAdapter(VideoCommentActivity.this).setItems(VideoCommentActivity.getComments(VideoCommentActivity.this));
                } else if (i == 1) {
                    VideoCommentActivity.this.layoutNoData.setVisibility(View.VISIBLE);
                    VideoCommentActivity.this.smartRefresh.setVisibility(View.GONE);
                    VideoCommentActivity.this.tvCommentSize.setVisibility(View.GONE);
                }
                // Both finish calls run on every success, so the footer's loading state ends
                // whether or not data arrived.
                VideoCommentActivity.this.smartRefresh.finishRefresh();
                VideoCommentActivity.this.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(HttpResponse<ApiResponse<List<AllCommentBean>>> httpResponse) {
                VideoCommentActivity.this.smartRefresh.finishRefresh();
                VideoCommentActivity.this.smartRefresh.finishLoadMore();
                // A failure on page 1 hides the list and shows the no-data layout; a failure on a
                // later page keeps the list and moves the page counter back.
                if (i == 1) {
                    VideoCommentActivity.this.tvCommentSize.setVisibility(View.GONE);
                    VideoCommentActivity.this.layoutNoData.setVisibility(View.VISIBLE);
                    VideoCommentActivity.this.smartRefresh.setVisibility(View.GONE);
                } else {
                    page = i - 1;
                }
                // The toast appears only when the failure carries an exception; other errors only
                // reset the views.
                if (httpResponse.getException() != null) {
                    AppHelper.showToast("获取评论数据失败：" + AppHelper.getErrorMessage(httpResponse));
                }
            }
        });
    }

    @OnClick({R.id.btn_colse, R.id.btn_comment, R.id.layout_other})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Tapping layout_other or the close icon finishes the activity.
        if (id == R.id.layout_other || id == R.id.btn_colse) {
            finish();
        } else if (id != R.id.btn_comment) {
        } else {
            // The comment button always opens a top-level comment popup, with comment id 0 and an
            // empty account that the type-1 request does not send.
            showCommentPopup(1, 0, "");
        }
    }

    /**
     * Opens the input popup. Type 1 asks for a comment; types 2 and 3 change only the hint, and
     * type 3 names the account being answered. Other values leave no hint. The type, comment
     * id and account are handed to the publish listener.
     */
    public void showCommentPopup(int type, int commentId, String commentAccount) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popu_coument_edit, null);
        // The popup is full width, wraps its height, and is focusable so the EditText can take
        // input. Resizing the window lets the keyboard push the panel up.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(inflate);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        // The popup layout has its own layout_other view; taps on it dismiss only the popup, not
        // the activity.
        RelativeLayout relativeLayout = inflate.findViewById(R.id.layout_other);
        final EditText editText = inflate.findViewById(R.id.edt_msg);
        TextView textView = inflate.findViewById(R.id.btn_publish);
        final TextView textView2 = inflate.findViewById(R.id.tv_text_num);
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    editText.setHint("回复 " + commentAccount);
                }
            } else {
                editText.setHint("向Ta请教~");
            }
        } else {
            editText.setHint("亲，点评内容不少于10个字~");
        }
        editText.requestFocus();
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The keyboard is requested 100 ms later from the main-thread queue, after the popup has
        // been shown at the end of this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) VideoCommentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 100L);
        // Every dismissal, whether from publishing, the outside tap or the back key, hides the
        // keyboard after the same 100 ms delay.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager) VideoCommentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // peekDecorView returns null rather than creating a decor view, so the
                        // keyboard is hidden only when a window already exists.
                        View peekDecorView = VideoCommentActivity.this.getWindow().peekDecorView();
                        if (peekDecorView != null) {
                            inputMethodManager.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
                        }
                    }
                }, 100L);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against 500, e.g. twelve typed chars show
                // 12/500, and an empty field shows 0/500.
                if (!TextUtils.isEmpty(editable.toString())) {
                    textView2.setText(editable.toString().length() + "/500");
                    return;
                }
                textView2.setText("0/500");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i3, int i4, int i5) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i3, int i4, int i5) {
            }
        });
        // Publishing gets the popup so its callbacks can dismiss it only after the server accepts
        // the post.
        textView.setOnClickListener(new PublishClickListener(this, editText, type, popupWindow, commentId, commentAccount));
        inflate.setBackgroundDrawable(new ColorDrawable(-1342177280));
        // Anchored at the bottom of the decor view, so the panel opens along the bottom edge of
        // the screen.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
