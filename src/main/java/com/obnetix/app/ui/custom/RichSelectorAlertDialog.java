/*
 * Builds a single-choice list dialog from a title, an optional subtitle and an array of labels,
 * and reports the tapped position to a listener. The setters store values in public fields and
 * return this for chaining. create() then reads those fields into the view inflated once in the
 * constructor and wraps that view in an AlertDialog. show2() creates and shows the dialog and
 * keeps it in the dialog field, which onItemClick later uses to close it after notifying the
 * listener.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class RichSelectorAlertDialog {
    public interface ItemSelectListener {
        void onItemSelected(int out);
    }

    public String title;
    public String subtitle;
    public String[] items;
    public int checkedItem;
    public Context context;
    public ItemSelectListener itemListener;
    public AlertDialog dialog;
    public boolean cancelable = true;

    public View view;

    /**
     * The layout is inflated with a null parent and attached only later by builder.setView in
     * create(), so its child views exist before any setter runs.
     */
    public RichSelectorAlertDialog(Context context) {
        this.context = context;
        this.view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_rich_selector, null, false);
    }

    /**
     * Storing the result in dialog before show() is what lets onItemClick close this dialog; a
     * dialog obtained from create() alone is never stored there.
     */
    public  void show2() {
        dialog = create();
        dialog.show();
    }

    public RichSelectorAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RichSelectorAlertDialog setTitleRes(@StringRes int title) {
        this.title = CommonUtils.getString(title);
        return this;
    }

    public RichSelectorAlertDialog setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public RichSelectorAlertDialog setSubtitleRes(@StringRes int subtitle) {
        this.subtitle = CommonUtils.getString(subtitle);
        return this;
    }

    /**
     * checkedItem is an index into items that create() marks as checked, and the listener receives
     * positions in the same order; for example, tapping the third label reports 2.
     */
    public RichSelectorAlertDialog setItems(String[] items, int checkedItem, final ItemSelectListener
            listener) {
        this.items = items;
        this.checkedItem = checkedItem;
        this.itemListener = listener;

        return this;
    }

    public RichSelectorAlertDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }


    // Reports the chosen position and closes the dialog.
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before the dialog is cancelled, and each step is skipped when its
        // field is null.
        if (itemListener != null) {
            itemListener.onItemSelected(position);
        }

        if (dialog != null) {
            dialog.cancel();
        }
    }

    public AlertDialog create() {
        TextView titleTextView = (TextView) view.findViewById(R.id.tv_title);
        TextView subtitleTextView = (TextView) view.findViewById(R.id.tv_subtitle);

        // TextUtils.isEmpty treats both null and an empty string as absent, so an unset title
        // removes its row rather than leaving blank space.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        if (TextUtils.isEmpty(subtitle)) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setText(subtitle);
        }

        ListView listView = (ListView) view.findViewById(R.id.list_view);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                R.layout.item_rich_alert_dialog_select_item, items);
        listView.setAdapter(adapter);
        // Single choice mode is set before setItemChecked, because the list keeps no check state
        // in its default no-choice mode.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(checkedItem, true);
        listView.setOnItemClickListener((parent, view1, position, id)
                -> onItemClick(parent, view1, position, id));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.create();
    }


}
