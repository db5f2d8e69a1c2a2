/*
 * Lists audio rows from one of two backing lists, saved audio or search results, chosen by
 * showType. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * inflateViewHolder and bindItem. bindItem picks bindSavedItem or bindSearchItem from showType and
 * then connects the row container to RecyclerAdapter's click and long-click handling. getItemCount
 * reads the same showType, so the count and the binding refer to the same list. Both lists are
 * stored as passed to the constructor and are not copied here.
 */
package com.obnetix.app.ui.ktv;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.common.RecyclerAdapter;
import com.obnetix.app.model.db.SavedAudio;
import com.obnetix.app.ViewUtils;

import java.util.List;

public class KtvResultAdapter extends RecyclerAdapter {
  /**
   * These are the two values showType accepts; with any other value getItemCount returns 0 and
   * bindItem sets no text.
   */
  public static final int TYPE_LOCAL = 1001;
  public static final int TYPE_SEARCH = 1002;

  private List<SearchItem> searchResults;
  private List<SavedAudio> savedAudios;
  private int showType = TYPE_LOCAL;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because every holder comes from inflateViewHolder.
    bindItem((ViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  public KtvResultAdapter(List<SearchItem> searchResults, List<SavedAudio> savedAudios) {
    this.searchResults = searchResults;
    this.savedAudios = savedAudios;
  }

  public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ktv_result, parent, false);
    return new ViewHolder(itemView);
  }

  public void bindItem(ViewHolder holder, int position) {
    // Only the first row shows its top divider; every other row hides it, which also resets
    // recycled holders. Example: position 0 shows it, position 1 hides it.
    ViewUtils.setVisible(holder.topDivider, position == 0);

    if (showType == TYPE_LOCAL) {
      bindSavedItem(holder, position);
    } else if (showType == TYPE_SEARCH) {
      bindSearchItem(holder, position);
    }

    // the tag carries the list type so click handlers know which list was hit
    holder.flParent.setTag(showType);
    // Passes fl_parent's id as the view id, so listeners tell rows apart by position, this id and
    // the tag.
    setItemClick(holder.flParent, position, holder.flParent.getId());
    setItemLongClick(holder.flParent, position, holder.flParent.getId());
  }

  private void bindSearchItem(ViewHolder holder, int position) {
    // position indexes searchResults directly; getItemCount keeps it in range while showType stays
    // TYPE_SEARCH.
    SearchItem searchItem = searchResults.get(position);
    int playState = searchItem.state;
    int progress = searchItem.progress;

    holder.tvName.setText(searchItem.name);
    // searchItem.singer and searchItem.audio must be non-null here.
    holder.tvSinger.setText(searchItem.singer.name);
    holder.tvAudioLength.setText(searchItem.audio.getLength());

    // State 1002 shows flProgress and hides tvPlay; every other state does the reverse.
    ViewUtils.setVisible(holder.ivDelete, false);
    ViewUtils.setVisible(holder.tvPlay, playState != 1002);

    // State 1001 uses the stop style and 1003 the cannot-download style; other states set no style
    // here.
    if (playState == 1001) {
      holder.tvPlay.setBackgroundResource(R.drawable.bg_ktv_stop);
      holder.tvPlay.setTextColor(SquareApp.appContext().getResources().getColor(R.color.orange_dark));
      holder.tvPlay.setText(R.string.ktv_stop);
    } else if (playState == 1003){
      holder.tvPlay.setBackgroundResource(R.drawable.bg_ktv_filter);
      holder.tvPlay.setTextColor(SquareApp.appContext().getResources().getColor(R.color.grey_333333));
      holder.tvPlay.setText(R.string.ktv_cant_download);
    }
    ViewUtils.setVisible(holder.flProgress, playState == 1002);

    // Example: progress 45 sets the bar to 45 and the label to "45%".
    if (playState == 1002) {
      holder.progressBar.setProgress(progress);
      holder.tvProgress.setText(progress + "%");
    }
  }

  private void bindSavedItem(ViewHolder holder, int position) {
    // Saved rows hide tvPlay and show flProgress and ivDelete; the progress bar and its label are
    // not set in this method.
    SavedAudio savedAudio = savedAudios.get(position);

    holder.tvName.setText(savedAudio.name);
    holder.tvSinger.setText(savedAudio.singerName);
    holder.tvAudioLength.setText(savedAudio.getAudioLength());

    holder.tvPlay.setBackgroundResource(R.drawable.bg_ktv_filter);
    holder.tvPlay.setTextColor(SquareApp.appContext().getResources().getColor(R.color.grey_333333));
    holder.tvPlay.setText(R.string.ktv_cant_download);

    ViewUtils.setVisible(holder.tvPlay, false);
    ViewUtils.setVisible(holder.flProgress, true);
    ViewUtils.setVisible(holder.ivDelete, true);
  }

  @Override
  public int getItemCount() {
    // Example: in TYPE_SEARCH mode with 3 results this returns 3 and ignores savedAudios.
    if (showType == TYPE_SEARCH) {
      return searchResults.size();
    } else if (showType == TYPE_LOCAL) {
      return savedAudios.size();
    }
    return 0;
  }

  /**
   * Only changes the field; nothing here notifies the adapter, so rows that are already bound keep
   * their content until they are rebound.
   */
  public void setShowType(int showType) {
    this.showType = showType;
  }

  public int getShowType() {
    return showType;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.fl_parent) FrameLayout flParent;
    @BindView(R.id.fl_progress) FrameLayout flProgress;

    @BindView(R.id.v_top_divider) View topDivider;
    @BindView(R.id.tv_ktv_name) TextView tvName;
    @BindView(R.id.tv_ktv_singer) TextView tvSinger;
    @BindView(R.id.tv_ktv_audio_length) TextView tvAudioLength;
    @BindView(R.id.tv_ktv_download) TextView tvPlay;
    @BindView(R.id.iv_ktv_delete) ImageView ivDelete;
    @BindView(R.id.pb_ktv_download) ProgressBar progressBar;
    @BindView(R.id.tv_ktv_progress) TextView tvProgress;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
