/*
 * Holds two attribute ids in one int array, in the order listed.
 */
package app.pmc;

/**
 * Styleable attribute ids.
 */
public final class AttrIds {
  public static final int[] ATTR_IDS = new int[] {
      R.attr.con_account_prompt
      ,R.attr.con_sup_account_title
  };
}
