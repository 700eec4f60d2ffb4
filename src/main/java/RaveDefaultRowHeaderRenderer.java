/*
 * Renders row-header cells as centred labels in the main table's per-row color, with white or
 * black text depending on how dark that color is. The main table is found through the header's
 * component hierarchy, and its RaveTableSorter model supplies the colors.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.TableCellRenderer;

public class RaveDefaultRowHeaderRenderer extends JLabel implements TableCellRenderer {
	/**
	 * Used as the background only until the model's row color replaces it later in the same call.
	 */
	public Color defaultColor = new Color(240,240,  0);
	private RaveTableSorter rtm;
	private Color backgroundColor;
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
			boolean hasFocus, int row, int column) {
		setText(value.toString());
		setOpaque(true);
		setBackground(defaultColor);
		setHorizontalAlignment(JLabel.CENTER);
		int modelRow = row;
		// Assumes the header table's grandparent holds, at index 0, a viewport whose first child
		// is the main table; any other layout throws ClassCastException.
		JTable mainTable = (JTable)((JViewport)table.getParent().getParent().getComponent(0)).getComponent(0);
		rtm = (RaveTableSorter)mainTable.getModel();
		try{
			// If the mapping throws, the view row is kept as the model row.
			modelRow = rtm.modelIndex(row);
		}catch(Exception e){}
		int rowColor = rtm.getRowColor(modelRow);
		backgroundColor = rtm.getRowColorSpecs()[rowColor];
		setBackground(backgroundColor);
		setBorder(BorderFactory.createMatteBorder(0,5,0,5,backgroundColor));
		
		// Weighted RGB brightness from 0 to 1, e.g. (240,240,0) gives (71.76+140.88)/255 ≈ 0.83,
		// so the text is black.
		double lum = (0.299*backgroundColor.getRed()+0.587*backgroundColor.getGreen()+
				0.114*backgroundColor.getBlue())/255;
		if(lum<0.5)	setForeground(Color.white);
		else setForeground(Color.black);
	return this;
	}
	
	public boolean isOpaque() {
		return true;  
	}
	

	/**
	 * Left empty, so calls on the reused label while cells are painted do no layout, repaint or
	 * notification.
	 */
	public void validate() {}
	public void revalidate() {}
	public void repaint(long tm,int x,int y,int width,int height) {}
	public void repaint(Rectangle r) {}
	protected void firePropertyChange(String propertyName, Object oldValue,Object newValue) {}
	public void firePropertyChange(String propertyName,boolean oldValue,boolean newValue) {}

}
