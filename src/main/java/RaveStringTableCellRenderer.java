import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

//   this is the string table cell renderer; invalid data is shown in the invalid color
public class RaveStringTableCellRenderer extends JLabel implements TableCellRenderer {
	
	protected Color defaultColor = new Color(255,255,255);
	protected Color shadedColor = new Color(200,200,200);
	protected Color selectedColor = new Color(154,202,250);
	protected Color selectedShadedColor = new Color(112,165,228);
	protected Color textColor = new Color(0,0,0);
	protected Color invalidColor = new Color(255,0,0);
	
	private RaveTableSorter rtm;
	private Color backgroundColor;
	
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
			boolean hasFocus, int row, int column) {
		// A null cell value throws here.
		setText(value.toString());
		setOpaque(true);
		// Reset on every call so the invalid colour from an earlier cell does not carry over to
		// this one.
		setForeground(textColor);
			rtm = (RaveTableSorter)table.getModel();
			// Shading is stored per model row, so a shaded row keeps its colour after sorting.
			int modelIndex = rtm.modelIndex(row);										//get the model index of the row
			boolean[] isRowShaded = rtm.getIsRowShaded();
			// Validity is stored per model row and model column, so it stays with its cell after
			// a sort or a column move.
			boolean[][] isDataValid = rtm.getIsDataValid();
			// Selected and shaded is checked first so it gets its own colour.
			if(isSelected&&isRowShaded[modelIndex])		backgroundColor = selectedShadedColor;
			else if(isSelected)	backgroundColor = selectedColor;
			else if(isRowShaded[modelIndex])	backgroundColor = shadedColor;
			else 	backgroundColor = defaultColor;
			
			// Invalid data changes only the text colour; the background still follows selection
			// and shading.
			if(!isDataValid[modelIndex][table.convertColumnIndexToModel(column)]) this.setForeground(invalidColor);
		setBackground(backgroundColor);
		setBorder(BorderFactory.createMatteBorder(0,4,0,0,backgroundColor));
		return this;
	}

	public boolean isOpaque() {
		return true;
	}
	//	individual setters for colors
	public void setBackgroundColor(Color nC){ defaultColor=nC;}
	public void setShadedColor(Color nC){ shadedColor=nC;}
	public void setSelectedColor(Color nC){ selectedColor=nC;}
	public void setSelectedShadedColor(Color nC){ selectedShadedColor=nC;}
	public void setTextColor(Color nC){ textColor=nC;}
	
	
//	individual getters for colors
	public Color getBackgroundColor(){ return defaultColor;}
	public Color getShadedColor(){ return shadedColor;}
	public Color getSelectedColor(){ return selectedColor;}
	public Color getSelectedShadedColor(){ return selectedShadedColor;}
	public Color getTextColor(){ return textColor;}
	
	/**
	 * One shared instance paints every cell, so layout and repaint requests are dropped.
	 */
	public void validate() {}
	public void revalidate() {}
	public void repaint(long tm,int x,int y,int width,int height) {}
	public void repaint(Rectangle r) {}
	protected void firePropertyChange(String propertyName, Object oldValue,Object newValue) {}
	public void firePropertyChange(String propertyName,boolean oldValue,boolean newValue) {}
}
