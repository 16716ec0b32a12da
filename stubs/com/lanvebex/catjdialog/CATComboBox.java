package com.lanvebex.catjdialog;

/**
 * Stand-in of the portal host: a combo box; its text is the selected item.
 */
public class CATComboBox extends CATDialog
{
  private String[] _items = new String[0];

  public CATComboBox(CATDialog iParent, String iName)
  {
    super(iParent, iName);
  }

  public void setItems(String[] iItems)
  {
    _items = iItems;
    setText(iItems.length > 0 ? iItems[0] : null);
  }

  public String[] getItems()
  {
    return _items;
  }

  public void select(int i)
  {
    setText(_items[i]);
  }

  public String getSelection()
  {
    return getText();
  }
}
