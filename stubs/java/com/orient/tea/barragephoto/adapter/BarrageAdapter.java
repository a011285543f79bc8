// Stand-in for the unserved Muti-Barrage library: only the members this app calls.
// Keeps the barrage items in order, creates and recycles their views for the BarrageView.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public abstract class BarrageAdapter<T extends DataSource> {

    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T data);
    }

    public abstract static class BarrageViewHolder<T> {
        public final View itemView;
        T data;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void onBind(T data);
    }

    private final AdapterListener<T> listener;
    private final Context context;
    private final List<T> items = new ArrayList<>();
    private final SparseArray<Deque<BarrageViewHolder<T>>> recycled = new SparseArray<>();
    private BarrageView barrageView;
    private int next;
    private int rounds;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public abstract int getItemLayout(T t);

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    /** Queues the items after those already given; the view shows them in turn. */
    public void addList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        items.addAll(list);
        if (barrageView != null) {
            barrageView.onDataAdded();
        }
    }

    /** Called by the BarrageView this adapter is set on. */
    public void attach(BarrageView view) {
        this.barrageView = view;
    }

    /**
     * The next item to show, or null when every item has been shown the given number of times
     * (repeat -1 plays the list forever).
     */
    public T peekNext(int repeat) {
        if (items.isEmpty()) {
            return null;
        }
        if (next >= items.size()) {
            if (repeat != -1 && rounds + 1 >= Math.max(repeat, 1)) {
                return null;
            }
            rounds++;
            next = 0;
        }
        return items.get(next);
    }

    public void advance() {
        next++;
    }

    /** A holder bound to data, recycled when one of its type is free. */
    public BarrageViewHolder<T> obtainHolder(T data, ViewGroup parent) {
        int type = data.getType();
        Deque<BarrageViewHolder<T>> pool = recycled.get(type);
        BarrageViewHolder<T> holder = pool == null ? null : pool.poll();
        if (holder == null) {
            View root = LayoutInflater.from(context).inflate(getItemLayout(data), parent, false);
            holder = onCreateViewHolder(root, type);
        }
        holder.data = data;
        holder.onBind(data);
        return holder;
    }

    public void recycle(BarrageViewHolder<T> holder) {
        int type = holder.data == null ? 0 : holder.data.getType();
        Deque<BarrageViewHolder<T>> pool = recycled.get(type);
        if (pool == null) {
            pool = new ArrayDeque<>();
            recycled.put(type, pool);
        }
        pool.push(holder);
    }

    public void clearRecycled() {
        recycled.clear();
    }

    /** True when taps on items go to an AdapterListener. */
    public boolean hasListener() {
        return listener != null;
    }

    public void onItemClick(BarrageViewHolder<T> holder) {
        if (listener != null) {
            listener.onItemClick(holder, holder.data);
        }
    }
}
