/*
 * Works like the front app list, but rows use a separate back layout, and the name is set before
 * the icon load starts. getCount reports forty copies of the items, getView maps each position
 * back into range, and rows are recycled through a ViewHolder tag.
 */
package app.gallery;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;

import com.norreren.a15augustvideostatus.R;

import java.util.ArrayList;

public final class AppListBackAdapter extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<store.AppItem> items = new ArrayList<store.AppItem>();

    SparseBooleanArray checkedPositions;
    int screenWidth;

    private Activity activity;

    public AppListBackAdapter(Activity activity, ArrayList<store.AppItem> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.checkedPositions = new SparseBooleanArray(items.size());
    }


    // The list repeats its items 40 times.
    @Override
    public final int getCount() {
        return this.items.size() * 40;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position rather than the app item.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Same as position % size. With 5 items, position 12 gives 12 / 5 = 2 and 12 - 10 = 2.
        if (position / this.items.size() > 0) {
            position -= this.items.size() * (position / this.items.size());
        }
        ViewHolder holder;
        // The screen width is read again on every call and kept in a field.
        this.screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;

        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.list_appstore_back, parent, false);
            holder = new ViewHolder();

            holder.logoView = (ImageView) convertView
                    .findViewById(R.id.imglogo);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.txtname);
            holder.nameView.setSelected(true);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(this.items.get(position).name);
        Glide.with(this.activity).asBitmap().load(this.items.get(position).iconUrl).apply(new RequestOptions().centerCrop().lock()).into(holder.logoView);
        System.gc();
        return convertView;
    }

    static final class ViewHolder {
        ImageView logoView;
        TextView nameView;
    }
}
