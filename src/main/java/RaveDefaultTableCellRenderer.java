/*
 * Renders numeric cells as a reused label showing five significant digits, on a background picked
 * from selection and the model's per-row shading flag. The model must be a RaveTableSorter, and
 * view rows are mapped to model rows so shading follows the data after sorting.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

//   this is the default table cell renderer
public class RaveDefaultTableCellRenderer extends JLabel implements TableCellRenderer {
	
	protected Color defaultColor = new Color(255,255,255);
	protected Color shadedColor = new Color(200,200,200);
	protected Color selectedColor = new Color(154,202,250);
	protected Color selectedShadedColor = new Color(112,165,228);
	protected Color textColor = new Color(0,0,0);
	
	private RaveTableSorter rtm;
	private Color backgroundColor;
	
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
			boolean hasFocus, int row, int column) {
		// Value must be floating-point or BigDecimal, e.g. 1234.567 shows as 1234.6.
		setText(String.format("%.5g", value));
		setOpaque(true);
		// Replaced below once the row's state is known.
		setBackground(defaultColor);
		setForeground(textColor);
			rtm = (RaveTableSorter)table.getModel();
			// Throws if the row cannot be mapped, since no fallback is caught here.
			int modelIndex = rtm.modelIndex(row);										//get the model index of the row
			boolean[] isRowShaded = rtm.getIsRowShaded();
			// The two flags pick one of four colors; isRowShaded is indexed by model row, so an
			// array shorter than the model throws ArrayIndexOutOfBoundsException.
			if(isSelected&&isRowShaded[modelIndex])		backgroundColor = selectedShadedColor;
			else if(isSelected)	backgroundColor = selectedColor;
			else if(isRowShaded[modelIndex])	backgroundColor = shadedColor;
			else 	backgroundColor = defaultColor;
			
		setBackground(backgroundColor);
		// A 4-pixel left border in the background color pads the text from the cell edge.
		setBorder(BorderFactory.createMatteBorder(0,4,0,0,backgroundColor));
		return this;
	}

	public boolean isOpaque() {
		return true;
	}
	//	individual setters for colors
	public void setBackgroundColor(Color nC){ defaultColor=nC;}
	/**
	 * Setters only change fields; the new color appears when a cell is next rendered.
	 */
	public void setShadedColor(Color nC){ shadedColor=nC;}
	public void setSelectedColor(Color nC){ selectedColor=nC;}
	public void setSelectedShadedColor(Color nC){ selectedShadedColor=nC;}
	public void setTextColor(Color nC){ textColor=nC;}
	
	
//	individual getters for colors
	public Color getBackgroundColor(){ return defaultColor;}
	/**
	 * Getters return the current fields, which the setters above may have replaced.
	 */
	public Color getShadedColor(){ return shadedColor;}
	public Color getSelectedColor(){ return selectedColor;}
	public Color getSelectedShadedColor(){ return selectedShadedColor;}
	public Color getTextColor(){ return textColor;}
	
	/**
	 * Left empty, so calls on the reused label while cells are painted do no layout, repaint or
	 * change notification.
	 */
	public void validate() {}
	public void revalidate() {}
	public void repaint(long tm,int x,int y,int width,int height) {}
	public void repaint(Rectangle r) {}
	protected void firePropertyChange(String propertyName, Object oldValue,Object newValue) {}
	public void firePropertyChange(String propertyName,boolean oldValue,boolean newValue) {}
}
