/*
 * Binds videoitem entries to grid cards that show the title and a thumbnail Picasso loads from the
 * video id. Tapping a card shows the AdController's loading dialog at once. Two seconds later it
 * runs a PlayVideoTask with that item's id, title, position and name, plus the whole list. The
 * AdController comes from the hosting tab, which got it from MainActivity.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdController;
import app.ads.PlayVideoTask;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class recyclerview_adapter extends RecyclerView.Adapter<recyclerview_adapter.ViewHolder> {

    private Context mContext;
    private ArrayList<videoitem> mData;
    public String img_url = null;
    public AdController objAd;

    public recyclerview_adapter(Context mContext, ArrayList<videoitem> mData, AdController objAd){
        this.mContext = mContext;
        this.mData = mData;
        this.objAd = objAd;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (mData != null)
            return mData.size();
        else
            return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        public TextView video_title_id;
        public ImageView video_image_id;
        public CardView cardView;


        public ViewHolder(View itemView)
        {
            super(itemView);

            video_title_id = (TextView)itemView.findViewById(R.id.txtvideotitle);
            video_image_id = (ImageView) itemView.findViewById(R.id.videoimage);
            cardView = (CardView)itemView.findViewById(R.id.viewforeground);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.video_title_id.setText(mData.get(position).videoTitle);
        // Uses the 0.jpg thumbnail name, where the bottom playlist cards use mqdefault.jpg.
        this.img_url = "http://img.youtube.com/vi/" + mData.get(position).videoId + "/0.jpg";

        Picasso.get().load(img_url).placeholder(R.drawable.ic_download).error(R.drawable.ic_download).into(holder.video_image_id);
        // Each bind sets a new listener, replacing the one left from the holder's previous item.
        holder.cardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                objAd.loadingDialog.show();
                // The no-argument Handler uses the looper of the binding thread, the main thread,
                // so the task runs there 2000 ms later while the dialog is visible.
                Handler handler = new Handler();
                handler.postDelayed(new PlayVideoTask(objAd, mData.get(position).videoId, mData.get(position).videoTitle, position, mData.get(position).videoName, mData),2000);

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_video_grid_cardview,parent,false);
        return new ViewHolder(view);
    }
}
