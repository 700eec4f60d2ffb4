/*
 * Header renderer that returns its own separate left-aligned label, bordered with the
 * look-and-feel header border, showing the value as text; selection, focus and position are
 * ignored.
 */
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class RaveHeaderRenderer extends DefaultTableCellRenderer{
	JLabel label = null;

	public RaveHeaderRenderer(){
               setOpaque(true);
               label = new JLabel();
               label.setHorizontalAlignment(JLabel.LEFT);
               label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
	}

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
        if (value != null) {
            label.setText(value + "");
        }else{
            label.setText("");
        }
        return label;
    }

    /**
     * Writes to the separate label, not to the inherited label that is never returned.
     */
    protected void setValue(Object value){
    	if (value != null) {
            label.setText(value + "");
        }else{
            label.setText("");
        }
    }

    /**
     * JLabel's constructor calls setIcon before label is assigned, so the null check stops a
     * NullPointerException during construction.
     */
    public void setIcon(Icon icon){
    	if(label != null){
    		label.setIcon(icon);
    	}
    }
}
