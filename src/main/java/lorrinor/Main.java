/*
 * Starts the program by creating, titling and showing the solver window.
 */
package lorrinor;

public class Main {
	public static void main(String []args) {
		GUI gui = new GUI();
		gui.setTitle("FFXIII-2 Paradox Solver by this_that");
		gui.setVisible(true);
	}
}
