// Stand-in for the maker's ad service (com.viterbi.basecore), which no registry serves: it shows no ads and lets every flow go on.
package com.viterbi.basecore;

/**
 * Pages that report their resume to BaseCoreManager.
 */
public enum PageTag {
    MAIN_TAB_TWO, MAIN_TAB_THREE
}
