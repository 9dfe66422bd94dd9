/*
 * Builds one scrolling list of category cards from a JSON asset. onCreateView reads the asset
 * named by the "fileName" argument and turns each array element into a HomeItem. It then hands the
 * array to a HomeAdapter bound to the RecyclerView. HomeItemClickListener later reads the
 * recyclerView field to map a tapped card back to its item. A read or parse failure is only
 * logged, so the fragment then shows an empty list.
 */
package in.calritix.thecakelove;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thecakelove.orders.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;

public class CategoryFragment extends Fragment {

    /**
     * Package-visible so HomeItemClickListener can resolve the adapter position of a clicked card.
     */
    RecyclerView recyclerView;
    private HomeAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        BufferedReader reader = null;
        try {
            // The name comes from the arguments set by CategoryPagerAdapter, for example "x.json"
            // for a category named x.
            String fileName = getArguments().getString("fileName");
            reader = new BufferedReader(
                    new InputStreamReader(getActivity().getAssets().open(fileName), "UTF-8"));

            String line;
            StringBuilder builder = new StringBuilder();
            // Lines are joined without newlines, which JSON does not need between tokens.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            JSONArray jArray;

            jArray = new JSONArray(builder.toString());
            HomeItem[] items = new HomeItem[jArray.length()];

            for (int i = 0; i < jArray.length(); i++) {
                HomeItem item = new HomeItem(this);
                // Each element must carry title, thumbnail, image1, image2, onClick and
                // description. getString throws JSONException when one is missing, and that
                // abandons the whole list.
                item.title = jArray.getJSONObject(i).getString("title");
                item.thumbnail = jArray.getJSONObject(i).getString("thumbnail");
                item.image1 = jArray.getJSONObject(i).getString("image1");
                item.image2 = jArray.getJSONObject(i).getString("image2");
                item.onClick = jArray.getJSONObject(i).getString("onClick");
                item.description = jArray.getJSONObject(i).getString("description");
                // gallery is optional, so items without it keep a null gallery array.
                if (jArray.getJSONObject(i).has("gallery")) {
                    JSONArray gallery = jArray.getJSONObject(i).getJSONArray("gallery");
                    if (gallery != null) {
                        item.gallery = new String[gallery.length()];
                        for (int c = 0; c < gallery.length(); c++) {
                            item.gallery[c] = gallery.getString(c);
                        }
                    }
                }
                items[i] = item;
            }

            adapter = new HomeAdapter(this, items);

            recyclerView.setAdapter(adapter);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        return v;
    }

}
