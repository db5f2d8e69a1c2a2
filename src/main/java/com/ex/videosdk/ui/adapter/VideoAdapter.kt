/*
 * Plays a video in each list row with a Tencent VOD player, creating one player per adapter
 * position on the first bind and reusing it after that. playerMap and viewMap are supplied by the
 * owner and record each position's player and its current video view, so the owner can reach them
 * outside the adapter. Binding a row attaches the stored player to the holder's view and resumes
 * it, and recycling a row pauses that holder's player. The adapter registers itself as the
 * listener for every player but ignores all events.
 */
package com.ex.videosdk.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.ex.videosdk.bean.VideoDetailBean
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class VideoAdapter : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>(), ITXVodPlayListener {
    lateinit var videoList:List<VideoDetailBean>
    /**
     * Both maps are keyed by adapter position and must be assigned before the first bind, and
     * videoList before the adapter is attached. Players stay in playerMap after their views are
     * recycled.
     */
    lateinit var playerMap:MutableMap<Int, TXVodPlayer>
    lateinit var viewMap:MutableMap<Int, TXCloudVideoView>
    private var autoPlay:Boolean = false

    override fun getItemCount(): Int =
        videoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.evs_layout_item_video_detail, parent, false)
        return VideoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.resumePlayback(position)
    }

    override fun onViewRecycled(holder: VideoViewHolder) {
        holder.pausePlayback()
        super.onViewRecycled(holder)
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cloudVideoView:TXCloudVideoView= itemView.findViewById(R.id.txCloudViewDetailList)!!
        var player: TXVodPlayer? = null

        fun resumePlayback(position: Int) {
            // autoPlay is shared state that each bind overwrites, and only position 0 sets it to
            // true. It takes effect only when a new player is created.
            autoPlay = position == 0
            player = playerMap[position]
            if (player == null) {
                player = TXVodPlayer(itemView.context)

                //play with a FileID
                player!!.setAutoPlay(autoPlay)
                player!!.setVodListener(this@VideoAdapter)
                player!!.setPlayerView(cloudVideoView)
                val item = videoList[position]
                // A missing video_app_id is passed as -1.
                player!!.startVodPlay(TXPlayInfoParams(item.video_app_id?:-1, item.tcplayer_file_id, item.tcplayer_sign))
                playerMap[position] = player!!
                viewMap[position] = cloudVideoView
            } else {
                // A reused player is moved onto this holder's view, because the view it rendered
                // into before may now belong to another position.
                player!!.setPlayerView(cloudVideoView)
                viewMap[position] = cloudVideoView
            }
            // resume is called on both paths, including straight after startVodPlay for a newly
            // created player.
            player!!.resume()
        }

        fun pausePlayback() {
            if (player != null) {
                player!!.pause()
            }
        }
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
        //do nothing
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
        //do nothing
    }
}
