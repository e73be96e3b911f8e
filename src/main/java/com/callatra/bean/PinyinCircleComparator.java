/*
 * Orders CircleSortModel items by their sort letters for list sorting.
 */
package com.callatra.bean;

import java.util.Comparator;

public class PinyinCircleComparator implements Comparator<CircleSortModel> {

    /**
     * Equal letters return 0 first, so two "↑" or two "#" items tie instead of falling through to
     * the special cases.
     */
    public int compare(CircleSortModel o1, CircleSortModel o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("↑")||o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")||o2.getSortLetters().equals("↑")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
