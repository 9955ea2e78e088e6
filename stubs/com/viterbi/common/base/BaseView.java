// Stand-in for the maker's base library (com.viterbi.common), which no registry serves.
package com.viterbi.common.base;

/**
 * Marker for the screen side that a presenter talks to.
 */
public interface BaseView {
}
