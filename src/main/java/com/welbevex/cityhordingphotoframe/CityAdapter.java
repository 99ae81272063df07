/*
 * Backs a RecyclerView with a list of CityItem: each row inflates city_item and sets its
 * city_image to the item's drawable resource, and the count is the list's size. The list is held,
 * not copied, so changes to it show only once the adapter is notified.
 */
package com.welbevex.cityhordingphotoframe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each frame's drawable in the list's order.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final List<CityItem> cityList;

    public CityAdapter(Context context, List<CityItem> cityList) {
        this.inflater = LayoutInflater.from(context);
        this.cityList = cityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are read against it.
        return new ViewHolder(inflater.inflate(R.layout.city_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(cityList.get(position).getDrawable());
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.city_image);
        }
    }
}
