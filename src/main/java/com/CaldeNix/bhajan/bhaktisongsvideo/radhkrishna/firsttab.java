/*
 * Shows one list of videos, read from an XML file in the app's assets, as a two-column grid.
 * onCreateView restores the file name, tag and AdController when the system rebuilds the fragment,
 * then parses the file only when online. Offline, it shows a non-cancelable dialog whose retry
 * detaches and reattaches the fragment so onCreateView runs again. Each element named by the tag
 * becomes one videoitem, built from its vid and vtitle children. The finished list goes, with the
 * AdController, to a recyclerview_adapter.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdController;
import app.ads.Connectivity;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class firsttab extends Fragment {
    /**
     * Null until the constructor sets it or onCreateView restores it from the arguments;
     * onCreateView treats null as the sign of a rebuilt fragment.
     */
    private String FileName;
    public ArrayList<videoitem> videoList;
    private RecyclerView mrecyclerView;
    private RelativeLayout layout;
    private String Title;
    private String tagName;
    public AdController objAd;
    private Context mContext;

    public firsttab() {

    }


    /**
     * The file name and tag are also kept in the arguments, which a fragment recreated by the
     * system gets back.
     */
    public firsttab(String file_name, String tag,AdController objAd)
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
     * The user must choose: retry rebuilds this fragment's view, and exit finishes the host
     * activity. An exception from retry is printed, not thrown out of the click handler.
     */
    private void ShowMessage()
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Check Your Connection");
        builder.setCancelable(false);
        builder.setMessage("Make sure Wi-Fi or Mobile Data is turned on. You don't seem to have active internet connection, Then Try Again.");

        builder.setNegativeButton("Try Again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                try {
                    Restart();
                } catch (Exception e) {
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
        builder.create().show();
    }

    /**
     * Returns the text of the first child of the first descendant element with this tag; for
     * <vtitle>Song</vtitle> it returns "Song". An absent tag or an element with no children
     * throws, and the catch in ReadXML then ends the whole parse.
     */
    private static String getValue(String tag, Element element)
    {

        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = (Node) nodes.item(0);
        return node.getNodeValue();
    }
    /**
     * Reads assets/<FileName>.xml; "krishna_bhajan1" opens krishna_bhajan1.xml. On any exception,
     * the items parsed so far stay in videoList, but no adapter is attached.
     */
    public void ReadXML(String FileName)
    {
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputStream is = getActivity().getAssets().open(FileName + ".xml");
            Document doc = db.parse(is);

            // normalize merges adjacent text nodes, so the first child that getValue reads holds
            // the element's whole text.
            doc.getDocumentElement().normalize();
            // Collects every element named by tagName anywhere in the document, in document order.
            NodeList nodeList = doc.getElementsByTagName(this.tagName);

            for(int i = 0; i < nodeList.getLength(); i++)
            {
                videoitem item = new videoitem();
                Node node = nodeList.item(i);

                if (node.getNodeType() == Node.ELEMENT_NODE)
                {
                    Element element = (Element) node;

                    item.videoId = getValue("vid", element);
                    item.videoTitle= getValue("vtitle", element);
                    // videoName gets the same vtitle text as videoTitle.
                    item.videoName= getValue("vtitle", element);
                }

                // Items are appended to the list that onCreateView created; ReadXML does not clear
                // it, so every call adds to what is already there.
                videoList.add(item);
            }

            // When nothing was parsed, no adapter is attached and the grid stays blank.
            if(videoList.size() >= 1)
            {
                recyclerview_adapter myadapter = new recyclerview_adapter(getContext(), videoList,objAd);
                if( mrecyclerView != null)
                {
                    mrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    mrecyclerView.setAdapter(myadapter);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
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
        View holder;
        holder = inflater.inflate(R.layout.tb2, container, false);
        mrecyclerView = (RecyclerView) holder.findViewById(R.id.home_viewpager_list);
        // A fresh list on each view creation means a retry rebuild does not keep items from the
        // earlier parse.
        videoList = new ArrayList<>();

        mContext = getContext();
        // A fragment rebuilt by the system gets its file and tag back from its arguments, and the
        // host's ads.
        if (FileName == null) {
            FileName = getArguments().getString("file_name");
            tagName = getArguments().getString("tag");
            objAd = ((MainActivity) getActivity()).objads;
        }

        // Offline, no file is read and the grid stays empty behind the dialog.
        if(Connectivity.isConnected(getContext()))
        {

            ReadXML(FileName);
        }
        else
        {
            ShowMessage();
        }

        return holder;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
