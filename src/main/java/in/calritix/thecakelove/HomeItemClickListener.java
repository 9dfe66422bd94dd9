/*
 * Handles a tap on a category card by finding its position in the fragment's RecyclerView and
 * acting on that item's onClick string.
 */
package in.calritix.thecakelove;

import android.content.Intent;
import android.view.View;

class HomeItemClickListener implements View.OnClickListener {

    final HomeAdapter adapter;

    HomeItemClickListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = adapter.fragment.recyclerView.getChildAdapterPosition(view);
        HomeItem item = adapter.items[position];
        if ("screen://gallery".equals(item.onClick)) {
            Intent intent = new Intent(adapter.fragment.getActivity(), GalleryActivity.class);
            intent.putExtra("images", item.gallery);
            intent.putExtra("title", item.title);
            intent.putExtra("description", item.description);
            adapter.fragment.startActivity(intent);
        } else {
            String categoryName = item.onClick.substring(9);
            MainActivity activity = (MainActivity) adapter.fragment.getActivity();
            activity.showCategory((Integer) App.getCategoryMap().getByValue(categoryName));
        }
    }

}
