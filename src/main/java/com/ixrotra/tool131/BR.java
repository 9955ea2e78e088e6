package com.ixrotra.tool131;

/**
 * Ids of the bindable variables, the same numbers InnerBrLookup in DataBinderMapperImpl names.
 */
public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
