/*
 * JUnit tests that drive real GUI windows: each test builds or finds a window, reaches the combo
 * box and the button through the content pane's BorderLayout slots, fills the value fields and
 * clicks. They then check the path array, the label's place and the colour drawn on screen. Every
 * test keeps its window in gui so that chiudi disposes it after the test, pass or fail.
 */
package lorrinor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

public class GUITest {
	
	/**
	 * Shared with chiudi, so a window opened by any test, even one that throws, is disposed
	 * afterwards.
	 */
	GUI gui;
	
	@After
	public void chiudi() {
		if(gui != null) gui.dispose();
	}
	
	JComboBox<?> combo() {
		// Works only while the content pane keeps a BorderLayout with the combo in NORTH;
		// otherwise the casts throw ClassCastException.
		return (JComboBox<?>)((BorderLayout)gui.getContentPane().getLayout()).getLayoutComponent(BorderLayout.NORTH);
	}
	
	JButton ok() {
		return (JButton)((BorderLayout)gui.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
	}
	
	// Shows a GUI with one field for each value, types the values in and presses the button.
	Robot risolvi(String ...values) throws Exception {
		Robot robot = new Robot();
		gui = new GUI();
		gui.setVisible(true);
		// The combo items are strings, so the count goes in as e.g. "6"; selecting it rebuilds
		// value with that many fields before the loop fills them.
		combo().setSelectedItem(String.valueOf(values.length));
		for(int i = 0; i < values.length; i++) gui.value[i].setText(values[i]);
		// Lets pending window events finish before the click, so the drawing sees the typed
		// values.
		robot.waitForIdle();
		ok().doClick();
		return robot;
	}
	
	@Test
	public void mainOpensTheWindow() {
		Main.main(new String[0]);
		// Main.main keeps no reference to its window, so the test scans all frames for a visible
		// GUI; if there are several, the last one wins.
		for(Frame f : Frame.getFrames()) if(f instanceof GUI && f.isVisible()) gui = (GUI)f;
		assertFalse(gui.getTitle().isEmpty());
		assertEquals(12, combo().getItemCount());
		assertEquals("3", combo().getItemAt(0));
		assertEquals("14", combo().getItemAt(11));
		assertEquals(3, gui.value.length);
		assertSame(gui.pan, gui.value[0].getParent());
		assertEquals("Risolvi :)", ok().getText());
	}
	
	@Test
	public void comboLaysOutTheFields() {
		gui = new GUI();
		combo().setSelectedItem("4");
		assertEquals(4, gui.value.length);
		assertSame(gui.getContentPane(), gui.pan.getParent());
		assertSame(gui.pan, gui.value[1].getParent());
		assertEquals(new Point(220, 30), gui.value[1].getLocation());
	}
	
	@Test
	public void buttonDrawsThePath() throws Exception {
		Robot robot = risolvi("2", "2", "1", "3", "1", "2");
		assertArrayEquals(new int[] {4, 5, 3, 0, 2, 1}, gui.path);
		assertSame(gui.pan, gui.l.getParent());
		assertEquals(new Point(245, 272), gui.l.getLocation());
		// the step from field 3 to field 0 crosses the centre (235,200) of the content pane
		Point p = gui.getContentPane().getLocationOnScreen();
		assertEquals(Color.RED, robot.getPixelColor(p.x + 235, p.y + 200));
	}
	
	@Test
	public void valuesPastTheFieldCountWrapAround() throws Exception {
		// on six fields 8 and -4 take the same steps as 2, so the example's path comes out
		risolvi("8", "-4", "1", "3", "1", "-4");
		assertArrayEquals(new int[] {4, 5, 3, 0, 2, 1}, gui.path);
	}
	
	@Test
	public void noPathGivesZerosAndLabelAtFieldZero() throws Exception {
		risolvi("2", "2", "2", "2", "2", "2", "2", "2");
		assertArrayEquals(new int[8], gui.path);
		assertEquals(new Point(50, 160), gui.l.getLocation());
	}
	
	@Test
	public void fieldWithoutIntegerDrawsNothing() throws Exception {
		// The parse error escapes from doClick, and gui is already set, so the path can be checked
		// afterwards.
		assertThrows(NumberFormatException.class, () -> risolvi("1", "x", "1"));
		assertEquals(0, gui.path.length);
	}
	
	@Test
	public void modWrapsNegativeGaps() {
		gui = new GUI();
		// From 5 to 1 the gap of -4 wraps to 2 on six fields; from 1 to 3 the plain gap is 2.
		assertEquals(2, gui.mod(5, 1, 6));
		assertEquals(2, gui.mod(1, 3, 6));
	}
	
}
