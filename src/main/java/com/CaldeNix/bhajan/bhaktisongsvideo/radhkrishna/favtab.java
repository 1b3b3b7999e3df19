/*
 * Shows saved favourite videos as a two-column grid, or a no-favourites message when there are
 * none. onCreateView restores arguments if needed and builds a VideoListLoader over the
 * "RadhaKrishna" shared preferences. When online, it loads the list if the file name matches
 * "Favorite". Offline, it shows a non-cancelable dialog offering retry or exit. onResume reloads
 * each time, and retry detaches and reattaches the fragment so onCreateView runs again.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdController;
import app.ads.Connectivity;
import app.ads.Preferences;
import app.ads.VideoListLoader;

import java.util.ArrayList;

public class favtab extends Fragment
{
    private String FileName;

    public ArrayList<videoitem> videoList = new ArrayList<videoitem>();
    public recyclerview_adapter myAdapter;
    public ArrayList<videoitem> trakbox;
    public String tagName;
    public AdController objAd;
    private RecyclerView mrecyclerView;
    /**
     * Kept in a field so onDestroy can dismiss it if it is still showing.
     */
    public Dialog dialog;
    public TextView txtnofav;
    public VideoListLoader loader;
    private Context mContext;

    /**
     * No-argument constructor for framework recreation. onCreateView then restores FileName,
     * tagName and objAd.
     */
    public favtab()
    {

    }

    /**
     * The file name and tag are also kept in the arguments, so a fragment rebuilt by the system
     * gets them back.
     */
    public favtab(String file_name, String tag,AdController objAd)
    {
        FileName = file_name;
        tagName = tag;
        this.objAd = objAd;
        Bundle args = new Bundle();
        args.putString("file_name", file_name);
        args.putString("tag", tag);
        setArguments(args);
    }


    /**
     * The dialog cannot be cancelled, so the user must choose. Retry rebuilds the fragment's view,
     * and any exception from that is printed, not thrown out of the click handler. Exit finishes
     * the host activity.
     */
    private void ShowMessage()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Check Your Connection");
        builder.setCancelable(false);
        builder.setMessage("Make sure Wi-Fi/Mobile Data is turned on.It seem you don't have active internet connection, Then Try Again.");

        builder.setNegativeButton("Try Again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                try
                {
                    Restart();
                } catch (Exception e)
                {
                    System.out.println(e.getMessage());
                }
            }
        });

        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                getActivity().finish();
            }
        });
        dialog = builder.create();
        dialog.show();
    }
    /**
     * Shows exactly one of the two: true shows the message and hides the grid, false does the
     * reverse.
     */
    private void showNoFavtText(boolean state)
    {
        txtnofav.setVisibility(state ? View.VISIBLE : View.GONE);
        mrecyclerView.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    /**
     * Each call replaces videoList and myAdapter with a fresh load. A non-empty result sets the
     * layout manager and adapter again. A null or empty result shows the message and leaves the
     * grid's earlier adapter in place but hidden.
     */
    public void ReadFromPreferences()
    {
        trakbox = new ArrayList<>();
        videoList = loader.loadVideos();
        myAdapter = new recyclerview_adapter(getContext(), videoList,objAd);

        if(videoList != null && videoList.size() > 0)
        {
            showNoFavtText(false);
            mrecyclerView.setHasFixedSize(true);
            mrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mrecyclerView.setAdapter(myAdapter);
        }
        else
        {
            showNoFavtText(true);
        }
    }
    public void Restart()
    {
        // Two transactions: detach and attach in one would cancel out and rebuild nothing.
        getFragmentManager().beginTransaction().detach(this).commitNow();
        getFragmentManager().beginTransaction().attach(this).commitNow();
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        System.out.println("onCreateView Called");
        View holder = inflater.inflate(R.layout.tb3, container, false);
        mrecyclerView = (RecyclerView) holder.findViewById(R.id.fav_viewpager_list);
        txtnofav = (TextView) holder.findViewById(R.id.no_fav_txt);
        trakbox = new ArrayList<>();
        mContext = getContext();
        // A fragment rebuilt by the system gets its file and tag back from its arguments, and the
        // host's ads.
        if (FileName == null) {
            FileName = getArguments().getString("file_name");
            tagName = getArguments().getString("tag");
            // The cast requires the host to be MainActivity, whose objads is reused here.
            objAd = ((MainActivity) getActivity()).objads;
        }

        SharedPreferences sharedPref = mContext.getSharedPreferences("RadhaKrishna",Context.MODE_PRIVATE);
        Preferences preferences = new Preferences(sharedPref);
        // loader is created on every view creation, before any load, because both
        // ReadFromPreferences and onResume read through it.
        loader = new VideoListLoader(preferences);

        if(Connectivity.isConnected(getContext()))
        {
            // This check controls only the first load; onResume reads the list again after it.
            if(FileName == "Favorite")
            {
                ReadFromPreferences();
            }
        }
        else
        {
            ShowMessage();
        }

        return holder;
    }


    @Override
    public void onDestroy()
    {
        // A dialog left showing by the offline path is closed before the fragment goes away.
        if( dialog != null && dialog.isShowing() )
        {
            dialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // Reloads on every resume so favourites saved elsewhere appear on return, whatever the
        // connection state. It relies on loader, which onCreateView set earlier.
        ReadFromPreferences();
        super.onResume();
    }
}
