/*
 * Renders table cells as one reused button whose caption is the cell value at five significant
 * digits, with repaint, layout and property-change calls made no-ops.
 */
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class RaveButtonTableCellRenderer extends JButton implements TableCellRenderer{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// %.5g needs a floating-point or BigDecimal value, e.g. 3.14159 shows as 3.1416; an
		// Integer value throws IllegalFormatConversionException.
		setText(String.format("%.5g", value));
		setOpaque(true);
		return this;
	}
	
	public boolean isOpaque() {
		return true;  
	}
	
	public void validate() {}
	public void revalidate() {}
	public void repaint(long tm,int x,int y,int width,int height) {}
	public void repaint(Rectangle r) {}
	protected void firePropertyChange(String propertyName, Object oldValue,Object newValue) {}
	public void firePropertyChange(String propertyName,boolean oldValue,boolean newValue) {}
}
