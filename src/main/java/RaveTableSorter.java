import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

//   this is the sorting table model; shading, validity and row colours are kept per model row
public class RaveTableSorter extends AbstractTableModel {
	private TableModel model;
	private Integer[] indexes;								//model row shown at each view row
	private boolean[] isRowShaded;
	private boolean[][] isDataValid;
	private int[] rowColor;
	private Color[] rowColorSpecs;
	private int sortColumn = -1;
	private boolean ascending;
	
	public RaveTableSorter(TableModel model, boolean[] isRowShaded, boolean[][] isDataValid, int[] rowColor, Color[] rowColorSpecs) {
		this.model = model;
		this.isRowShaded = isRowShaded;
		this.isDataValid = isDataValid;
		this.rowColor = rowColor;
		this.rowColorSpecs = rowColorSpecs;
		indexes = new Integer[model.getRowCount()];
		for(int i=0;i<indexes.length;i++) indexes[i] = i;
	}
	
	public int modelIndex(int row){ return indexes[row];}
	public boolean[] getIsRowShaded(){ return isRowShaded;}
	public boolean[][] getIsDataValid(){ return isDataValid;}
	public int getRowColor(int row){ return rowColor[row];}
	public Color[] getRowColorSpecs(){ return rowColorSpecs;}
	
	public int getRowCount(){ return indexes.length;}
	public int getColumnCount(){ return model.getColumnCount();}
	public String getColumnName(int column){ return model.getColumnName(column);}
	public Class<?> getColumnClass(int column){ return model.getColumnClass(column);}
	public Object getValueAt(int row, int column){ return model.getValueAt(indexes[row], column);}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void sortByColumn(int column, boolean ascending) {
		Comparator<Integer> order = (a, b) -> ((Comparable)model.getValueAt(a, column)).compareTo(model.getValueAt(b, column));
		// Arrays.sort is stable for objects, so equal values keep their order.
		Arrays.sort(indexes, ascending ? order : order.reversed());
		fireTableDataChanged();
	}
	
	// a click on a column header sorts by it: ascending first, reversed on each further click
	public void addMouseListenerToHeaderInTable(final JTable table) {
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int viewColumn = table.getColumnModel().getColumnIndexAtX(e.getX());
				if(viewColumn<0) return;
				int column = table.convertColumnIndexToModel(viewColumn);
				ascending = column!=sortColumn || !ascending;
				sortColumn = column;
				sortByColumn(column, ascending);
			}
		});
	}
}
