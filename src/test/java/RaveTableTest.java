/*
 * Tests the renderers and the header-click sorting on a three-row sorter, wired the same way as
 * the example. setUp rebuilds the model, the sorter and the JTable before each test. click
 * dispatches a synthetic header click, names reads the current view order, and cell calls a
 * renderer the way JTable does when painting. The assertions check that sort order, shading,
 * invalid-name colouring and row colours follow the model row through sorts and column moves.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.junit.Before;
import org.junit.Test;

//   the renderers on a JTable over a RaveTableSorter, joined as the example joins them
public class RaveTableTest {
	/**
	 * SHADED is the background expected for a shaded, unselected row. YELLOW and BLUE become
	 * rowColorSpecs entries 0 and 1.
	 */
	static final Color SHADED = new Color(200,200,200), YELLOW = new Color(240,240,0), BLUE = new Color(0,0,255);
	RaveTableSorter sorter;
	JTable table;
	
	@Before
	public void setUp() {
		// alpha is shaded, has the blue row colour and an invalid name
		Object[][] data = {{"beta", 2.5, 7, 3.14159265}, {"alpha", 10.0, 3, 2.0}, {"gamma", 0.125, 12, 1.0}};
		Class<?>[] classes = {String.class, Double.class, Integer.class, Double.class};
		DefaultTableModel model = new DefaultTableModel(data, new Object[]{"Name", "Value", "Count", "Button"}) {
			public Class<?> getColumnClass(int column){ return classes[column];}
		};
		boolean[][] isDataValid = {{true, true, true, true}, {false, true, true, true}, {true, true, true, true}};
		// Only model row 1 ("alpha") is shaded, and its rowColor of 1 selects BLUE.
		sorter = new RaveTableSorter(model, new boolean[]{false, true, false}, isDataValid, new int[]{0, 1, 0}, new Color[]{YELLOW, BLUE});
		table = new JTable(sorter);
		table.setDefaultRenderer(Double.class, new RaveDefaultTableCellRenderer());
		table.setDefaultRenderer(Integer.class, new RaveIntegerTableCellRenderer());
		table.setDefaultRenderer(String.class, new RaveStringTableCellRenderer());
		table.getColumnModel().getColumn(3).setCellRenderer(new RaveButtonTableCellRenderer());
		table.getTableHeader().setDefaultRenderer(new RaveHeaderRenderer());
		sorter.addMouseListenerToHeaderInTable(table);
	}
	
	/**
	 * JTable's default column width is 75, so x lands 10 pixels inside the view column. For
	 * example, click(2) gives x=160, which falls in the 150–225 range of the third column.
	 * getColumnIndexAtX reads column widths, so this works without showing a window.
	 */
	void click(int viewColumn) {
		JTableHeader header = table.getTableHeader();
		header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, 75*viewColumn+10, 5, 1, false));
	}
	
	/**
	 * Reads the name column through the sorter, so the result is the current view order.
	 */
	String names() {
		return sorter.getValueAt(0, 0)+" "+sorter.getValueAt(1, 0)+" "+sorter.getValueAt(2, 0);
	}
	
	/**
	 * hasFocus is false, so only selection changes the look under test.
	 */
	static Component cell(JTable table, int row, int column, boolean isSelected) {
		return table.getCellRenderer(row, column).getTableCellRendererComponent(table, table.getValueAt(row, column), isSelected, false, row, column);
	}
	
	@Test
	public void headerClicksSortAscendingThenReversedThenByAnotherColumn() {
		// After two Name clicks, clicking Count starts a new column, so it sorts ascending: 3, 7,
		// 12 gives "alpha beta gamma". After the column move, view column 0 is Value, again a new
		// column: 0.125, 2.5, 10.0 gives "gamma beta alpha".
		click(0);
		assertEquals("alpha beta gamma", names());
		click(0);
		assertEquals("gamma beta alpha", names());
		click(2);
		assertEquals("alpha beta gamma", names());
		// a moved column sorts by its model column
		table.moveColumn(1, 0);
		click(0);
		assertEquals("gamma beta alpha", names());
	}
	
	@Test
	public void doubleCellsShadeByModelRowAfterSort() {
		click(0);
		// View row 0 is alpha (model row 1), which is shaded. View row 1 is beta (model row 0),
		// which is not shaded. Selected shaded and unshaded rows get different blues.
		assertEquals("10.000", ((JLabel)cell(table, 0, 1, false)).getText());
		assertEquals(SHADED, cell(table, 0, 1, false).getBackground());
		assertEquals(Color.white, cell(table, 1, 1, false).getBackground());
		assertEquals(new Color(112,165,228), cell(table, 0, 1, true).getBackground());
		assertEquals(new Color(154,202,250), cell(table, 1, 1, true).getBackground());
		((RaveDefaultTableCellRenderer)table.getDefaultRenderer(Double.class)).setShadedColor(Color.green);
		assertEquals(Color.green, cell(table, 0, 1, false).getBackground());
	}
	
	@Test
	public void integerCellsShadeByModelRowAfterSort() {
		click(0);
		assertEquals("3", ((JLabel)cell(table, 0, 2, false)).getText());
		assertEquals(SHADED, cell(table, 0, 2, false).getBackground());
	}
	
	@Test
	public void invalidStringStaysRedWithItsRowAfterSortAndColumnMove() {
		click(0);
		assertEquals("alpha", ((JLabel)cell(table, 0, 0, false)).getText());
		assertEquals(Color.red, cell(table, 0, 0, false).getForeground());
		assertEquals(SHADED, cell(table, 0, 0, false).getBackground());
		assertEquals(Color.black, cell(table, 1, 0, false).getForeground());
		// Name moves to view column 1 and the red stays on alpha, because validity is looked up by
		// model row and model column.
		table.moveColumn(0, 1);
		assertEquals(Color.red, cell(table, 0, 1, false).getForeground());
		assertEquals(Color.black, cell(table, 1, 1, false).getForeground());
	}
	
	@Test
	public void buttonColumnShowsFiveSignificantDigits() {
		click(0);
		// alpha's 2.0 shows as "2.0000" and beta's 3.14159265 as "3.1416", each with five
		// significant digits.
		assertEquals("2.0000", ((JButton)cell(table, 0, 3, false)).getText());
		assertEquals("3.1416", ((JButton)cell(table, 1, 3, false)).getText());
	}
	
	@Test
	public void rowHeaderTakesItsRowColourAndReadableTextAfterSort() {
		JTable rowHeader = new JTable(new AbstractTableModel() {
			public int getRowCount(){ return sorter.getRowCount();}
			public int getColumnCount(){ return 1;}
			public Object getValueAt(int row, int column){ return sorter.modelIndex(row)+1;}
		});
		rowHeader.setDefaultRenderer(Object.class, new RaveDefaultRowHeaderRenderer());
		new JScrollPane(table).setRowHeaderView(rowHeader);
		click(0);
		// View row 0 is alpha, model row 1, so it shows "2" on BLUE with white text. beta uses
		// rowColor 0, YELLOW, with black text.
		assertEquals("2", ((JLabel)cell(rowHeader, 0, 0, false)).getText());
		assertEquals(BLUE, cell(rowHeader, 0, 0, false).getBackground());
		assertEquals(Color.white, cell(rowHeader, 0, 0, false).getForeground());
		assertEquals(YELLOW, cell(rowHeader, 1, 0, false).getBackground());
		assertEquals(Color.black, cell(rowHeader, 1, 0, false).getForeground());
	}
	
	@Test
	public void columnHeaderShowsNameBlankForNullAndIcon() {
		TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();
		// A row of -1 is how JTable asks for a header cell.
		assertEquals("Name", ((JLabel)renderer.getTableCellRendererComponent(table, table.getColumnName(0), false, false, -1, 0)).getText());
		JLabel label = (JLabel)renderer.getTableCellRendererComponent(table, null, false, false, -1, 0);
		assertEquals("", label.getText());
		ImageIcon icon = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB));
		((RaveHeaderRenderer)renderer).setIcon(icon);
		// The label returned earlier now carries the icon, so the renderer hands back one shared
		// label.
		assertSame(icon, label.getIcon());
	}
}
