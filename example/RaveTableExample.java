/*
 * Shows a five-row, four-column table that sorts when a column header is clicked, with a
 * row-number column beside it. A RaveTableSorter wraps a DefaultTableModel and keeps a
 * view-to-model row map, so the underlying model itself stays in its original order. Shading, name
 * validity and row-colour choices are passed in as arrays indexed by model row. The row header
 * asks the sorter for each view row's model row and is repainted whenever the sorter fires a
 * change.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

//   a small table of mixed columns, sorted by a click on a column header
public class RaveTableExample {
	public static void main(String[] args) {
		// show builds Swing components, so it is queued to run on the event dispatch thread.
		SwingUtilities.invokeLater(RaveTableExample::show);
	}
	
	static void show() {
		Object[][] data = {
			{"beta", 2.5, 7, 3.14159265},
			{"alpha", 10.0, 3, 2.71828183},
			{"gamma", 0.125, 12, 1.41421356},
			{"delta", 7.75, 1, 1.73205081},
			{"epsilon", 3.0, 5, 0.57721566},
		};
		// The model override below returns these classes, so JTable picks the Double, Integer or
		// String default renderer for each column. Column 3 also holds Doubles, but the per-column
		// renderer set on it takes precedence over the Double default.
		Class<?>[] classes = {String.class, Double.class, Integer.class, Double.class};
		DefaultTableModel model = new DefaultTableModel(data, new Object[]{"Name", "Value", "Count", "Button"}) {
			public Class<?> getColumnClass(int column){ return classes[column];}
		};
		boolean[] isRowShaded = {false, true, false, true, false};
		// One flag per model row and column, all true except the names of model rows 1 and 3
		// ("alpha" and "delta").
		boolean[][] isDataValid = new boolean[data.length][classes.length];
		for(boolean[] r : isDataValid) Arrays.fill(r, true);
		isDataValid[1][0] = false;
		isDataValid[3][0] = false;
		// Each entry is an index into rowColorSpecs for that model row.
		int[] rowColor = {0, 1, 0, 1, 1};
		Color[] rowColorSpecs = {new Color(240,240,0), new Color(0,0,255)};
		RaveTableSorter sorter = new RaveTableSorter(model, isRowShaded, isDataValid, rowColor, rowColorSpecs);
		
		JTable table = new JTable(sorter);
		table.setDefaultRenderer(Double.class, new RaveDefaultTableCellRenderer());
		table.setDefaultRenderer(Integer.class, new RaveIntegerTableCellRenderer());
		table.setDefaultRenderer(String.class, new RaveStringTableCellRenderer());
		table.getColumnModel().getColumn(3).setCellRenderer(new RaveButtonTableCellRenderer());
		table.getTableHeader().setDefaultRenderer(new RaveHeaderRenderer());
		sorter.addMouseListenerToHeaderInTable(table);
		
		// the row header numbers each row by its model row, so the number moves with the row
		JTable rowHeader = new JTable(new AbstractTableModel() {
			public int getRowCount(){ return sorter.getRowCount();}
			public int getColumnCount(){ return 1;}
			// After an ascending sort by Name, view row 0 holds "alpha", which is model row 1, so
			// it shows 2.
			public Object getValueAt(int row, int column){ return sorter.modelIndex(row)+1;}
		});
		rowHeader.setDefaultRenderer(Object.class, new RaveDefaultRowHeaderRenderer());
		// A height of 0 leaves the visible height to the scroll pane, which matches the main
		// table.
		rowHeader.setPreferredScrollableViewportSize(new Dimension(40, 0));
		// The row header's own model never fires events, so a sort would otherwise leave its
		// numbers stale.
		sorter.addTableModelListener(e -> rowHeader.repaint());
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setRowHeaderView(rowHeader);
		
		JFrame frame = new JFrame("RaveTableExample");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(scrollPane);
		frame.setSize(480, 200);
		frame.setVisible(true);
	}
}
