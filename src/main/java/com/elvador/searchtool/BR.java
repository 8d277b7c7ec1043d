/*
 * Gives each bindable property name a fixed int id, from 0 for _all up to 24, in sorted order of
 * the names. DataBinderMapperImpl.InnerBrLookup maps the same ids back to these names, so the two
 * tables must change together.
 */
package com.elvador.searchtool;

public class BR {
  /**
   * In data binding, id 0 stands for all properties of an object at once.
   */
  public static final int _all = 0;

  /**
   * Ids follow the sorted name order, so inserting a name shifts the ids of every name after it.
   */
  public static final int associates = 1;

  public static final int axl = 2;

  public static final int bean = 3;

  public static final int checked = 4;

  public static final int clickAssociateListener = 5;

  public static final int commandType = 6;

  public static final int count = 7;

  public static final int desc = 8;

  public static final int describe = 9;

  public static final int digits = 10;

  public static final int helpClickListener = 11;

  public static final int hint = 12;

  public static final int info = 13;

  public static final int isCommand = 14;

  public static final int isSearchMainTab = 15;

  public static final int isServeTreaty = 16;

  public static final int isTicketCommand = 17;

  public static final int isTicketSchemeApp = 18;

  public static final int model = 19;

  public static final int other = 20;

  public static final int searchType = 21;

  public static final int text = 22;

  public static final int title = 23;

  public static final int value = 24;
}
