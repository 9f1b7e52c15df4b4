/*
 * Callback for a list-item click that passes the clicked view and its position.
 */
package com.solrelia.ovalution.tracker.util;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
