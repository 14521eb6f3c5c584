/*
 * Shows a ring of n text fields, n picked from 3 to 14, and on the button press reads an integer v
 * from each field i, links node i to (i - v) mod n and (i + v) mod n, asks Hamiltonian.hp for an
 * order visiting every node, and draws red lines along that order with the start label beside its
 * first node. drawCerchi sets n and rebuilds the value array, so drawFreccie always reads the
 * fields of the latest ring.
 */
package lorrinor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class GUI extends JFrame{
	
	SpringLayout sl = new SpringLayout();
	
	String []elmCombo = new String[] {"3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
	JComboBox nelm;
	/**
	 * Node count of the ring on screen; drawFreccie sizes its graph from it.
	 */
	int n;
	
	Container panC;
	JPanel pan;
	
	JTextField []value;
	
	int []path = new int[0];
	
	JLabel l = new JLabel("Inizio");
	
	public GUI() {
		
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setLocationRelativeTo(null);
		this.setLayout(null);
		
		panC = getContentPane();
		
		pan = new JPanel();
		
		panC.add(pan, BorderLayout.CENTER);
		
		drawCerchi(3);
		
		setLayout(new BorderLayout());
		
		JComboBox nelm = new JComboBox(elmCombo);
		ActionListener listener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent AE) {
			@SuppressWarnings("unchecked")
			String text = (String) ((JComboBox<String>)AE.getSource()).getSelectedItem();
			// Every combo entry is a numeral, so parsing the selection cannot fail; the ring is
			// rebuilt at that size.
			drawCerchi(Integer.parseInt(text));
			}
		};
		
		nelm.addActionListener(listener);
		this.add(nelm, BorderLayout.NORTH);
		
		JButton ok = new JButton("Risolvi :)");
		this.add(ok, BorderLayout.SOUTH);
		
		ActionListener l = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent AE) {
				pan.add(GUI.this.l);
				drawFreccie();
				drawFreccie();
			}
		};
		
		ok.addActionListener(l);
		
		drawCerchi(3);
		
	}
	
	public void drawCerchi(int n) {
		this.n = n;
		
		panC.remove(pan);
		
		pan = new JPanel();
		pan.setLayout(null);
	
		value = new JTextField[n];
		
		for(int i = 0; i < n; i++) {
			JTextField txt = new JTextField();
			// Field i sits 130 pixels from (220, 160) at angle 2πi/n + π; for n = 4, field 0 lands
			// at (90, 160) and field 1 at (220, 30).
			txt.setBounds(220 + (int)(130*Math.cos((2*Math.PI/n)*i + Math.PI)), 160 + (int)(130*Math.sin((2*Math.PI/n)*i + Math.PI)), 30, 30);
			pan.add(txt);
			value[i] = txt;
		}
		
		panC.add(pan, BorderLayout.CENTER);
		
		update(getGraphics());
		
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension dim = tk.getScreenSize();
		
		int wdt = this.getSize().width;
		int hgt = this.getSize().height;
		
		int x = (dim.width - wdt)/2;
		int y = (dim.height - hgt)/2;
		
		this.setBounds(x, y, 500, 452);
		this.setBounds(x, y, 500, 450);
	} 
	
	public void drawFreccie() {
	
		int [][]G = new int[n][n];
		
		for(int i = 0; i < n; i++) {
			int before = Integer.parseInt(value[i].getText());
			int after = Integer.parseInt(value[i].getText());
			before = mod(before, i, n);
			after = Math.floorMod(after + i, n);
			// For n = 6 and value 5 in field 1, before = (1 - 5) mod 6 = 2 and after = 6 mod 6 =
			// 0, so node 1 links to 2 and 0.
			G[i][after] = G[i][before] = 1;
		}
		
		path =  Hamiltonian.hp(G);
		
		Graphics g = panC.getGraphics();
		g.setColor(Color.RED);
		
		for(int i = 0; i < path.length-1; i++) {
			// Each segment joins two consecutive path nodes, placed with the same angle formula as
			// the fields.
			g.drawLine(235 + (int)(130*Math.cos((2*Math.PI/n)*path[i] + Math.PI)),				//x1
					   200 + (int)(130*Math.sin((2*Math.PI/n)*path[i] + Math.PI)),				//y1
					   235 + (int)(130*Math.cos((2*Math.PI/n)*path[i + 1] + Math.PI)),			//x2
					   200 + (int)(130*Math.sin((2*Math.PI/n)*path[i + 1] + Math.PI)));			//y2
		}
		
		l.setBounds(180 + (int)(130*Math.cos((2*Math.PI/n)*path[0] + Math.PI)), 
					160 + (int)(130*Math.sin((2*Math.PI/n)*path[0] + Math.PI)), 60, 20);
	
	}
	
	public int mod(int x, int y, int N) {
		int ris = 0;
		
		// Gives (y - x) mod N, from 0 to N - 1; for x=5, y=1, N=6 the result is 2.
		if(y - x >= 0) ris = (y - x) % N;
		else ris = Math.floorMod(y - x, N); 
		
		return ris;
	}
	
}
