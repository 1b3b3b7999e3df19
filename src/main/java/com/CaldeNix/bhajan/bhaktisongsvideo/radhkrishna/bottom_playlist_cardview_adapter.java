/*
 * Binds a list of videoitem entries to RecyclerView cards. Each card shows the trimmed title and a
 * medium-size thumbnail that Picasso loads from the video id. One owner-supplied listener handles
 * every card's click. Each item view carries its ViewHolder as its tag, so that listener can get
 * the holder back from the clicked view.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class bottom_playlist_cardview_adapter extends RecyclerView.Adapter<bottom_playlist_cardview_adapter.ViewHolder>
{
    private Context mContext;
    private ArrayList<videoitem> mData;
    public String img_url = null;
    private View.OnClickListener mOnItemClickListener;

    public bottom_playlist_cardview_adapter(Context mContext,ArrayList<videoitem> mData)
    {
        this.mContext = mContext;
        this.mData = mData;

    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty instead of failing.
        if(mData != null)
            return  mData.size();
        else
            return 0;
    }

    /**
     * Call this before any views are created. Each ViewHolder copies the listener when it is
     * constructed, so a later change does not reach holders that already exist.
     */
    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        holder.video_title_id.setText(mData.get(position).videoTitle.trim());

        // img_url is overwritten on each bind, so it holds only the address of the last item
        // bound.
        this.img_url = "http://img.youtube.com/vi/" + mData.get(position).videoId + "/mqdefault.jpg";

        // The same drawable serves as the placeholder while loading and as the image if loading
        // fails.
        Picasso.get().load(img_url).placeholder(R.drawable.ic_download).error(R.drawable.ic_download).into(holder.video_img_id);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_playlist_video_grid_cardview,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder
    {
        public TextView video_title_id;
        public ImageView video_img_id;
        public CardView cardView;

        public ViewHolder(View itemView)
        {
            super(itemView);

            video_title_id = (TextView)itemView.findViewById(R.id.txtvideotitle);
            video_img_id = (ImageView) itemView.findViewById(R.id.videoimage);
            cardView = (CardView)itemView.findViewById(R.id.viewforeground_playlist);

            itemView.setTag(this);
            itemView.setOnClickListener(mOnItemClickListener);
        }
    }
}
