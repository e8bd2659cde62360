/*
 * Contract for a source of fragments: how many there are, how to create the one for a position,
 * and the tag for each position.
 */
package com.cq1080.caiyi.adapter;

import androidx.fragment.app.Fragment;

public interface FragmentNavigatorAdapter {
    int getCount();
    Fragment onCreateFragment(int position, boolean isShow);

    String getTag(int position);

}
