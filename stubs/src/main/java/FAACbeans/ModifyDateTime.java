/*
 * Replacement of the outside package FAACbeans, written from the program's calls
 * (E124MonitorGUI, E145MonitorGUI: setting the board clock).
 */
package FAACbeans;

import java.awt.Frame;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.WindowConstants;

/**
 * Modal editor of a date and time (minute resolution; years 2000..2099 as the board keeps
 * them). OK confirms the new value, Cancel or closing keeps the one given.
 */
public class ModifyDateTime extends JDialog {

    private final Calendar initial;
    private Calendar calendar;
    private boolean isDateChanged;
    private final JSpinner jSpDate;
    private final JSpinner jSpTime;

    public ModifyDateTime(Frame parent, boolean modal, Calendar date) {
        super(parent, modal);
        ResourceBundle bundle = ResourceBundle.getBundle("FAACbeans/resources/ModifyDateTime");
        initial = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        initial.set(Calendar.SECOND, 0);
        initial.set(Calendar.MILLISECOND, 0);
        calendar = (Calendar) initial.clone();

        Calendar bound = Calendar.getInstance();
        bound.clear();
        bound.set(2000, Calendar.JANUARY, 1);
        Date first = bound.getTime();
        bound.set(2099, Calendar.DECEMBER, 31, 23, 59);
        Date last = bound.getTime();
        Date start = initial.getTime();
        if (start.before(first) || start.after(last)) {
            start = first;
        }
        jSpDate = new JSpinner(new SpinnerDateModel(start, first, last, Calendar.DAY_OF_MONTH));
        jSpDate.setEditor(new JSpinner.DateEditor(jSpDate, "dd/MM/yyyy"));
        jSpDate.setName("jSpDate");
        jSpTime = new JSpinner(new SpinnerDateModel(start, null, null, Calendar.MINUTE));
        jSpTime.setEditor(new JSpinner.DateEditor(jSpTime, "HH:mm"));
        jSpTime.setName("jSpTime");

        JLabel jLbDate = new JLabel(bundle.getString("ModifyDateTime.jLbDate.text"));
        jLbDate.setLabelFor(jSpDate);
        JLabel jLbTime = new JLabel(bundle.getString("ModifyDateTime.jLbTime.text"));
        jLbTime.setLabelFor(jSpTime);
        JButton jBtOk = new JButton(bundle.getString("ModifyDateTime.jBtOk.text"));
        jBtOk.setName("jBtOk");
        jBtOk.addActionListener(e -> confirm());
        JButton jBtCancel = new JButton(bundle.getString("ModifyDateTime.jBtCancel.text"));
        jBtCancel.setName("jBtCancel");
        jBtCancel.addActionListener(e -> setVisible(false));

        setTitle(bundle.getString("ModifyDateTime.title"));
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        JPanel content = new JPanel();
        GroupLayout layout = new GroupLayout(content);
        content.setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.linkSize(jBtOk, jBtCancel);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup()
                                .addComponent(jLbDate)
                                .addComponent(jLbTime))
                        .addGroup(layout.createParallelGroup()
                                .addComponent(jSpDate, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jSpTime, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jBtOk)
                        .addComponent(jBtCancel)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLbDate)
                        .addComponent(jSpDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLbTime)
                        .addComponent(jSpTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jBtOk)
                        .addComponent(jBtCancel)));
        setContentPane(content);
        getRootPane().setDefaultButton(jBtOk);
        setResizable(false);
        pack();
        setLocationRelativeTo(parent);
    }

    /** Joins the date of one spinner with the time of the other. */
    private void confirm() {
        Calendar day = Calendar.getInstance();
        day.setTime((Date) jSpDate.getValue());
        Calendar time = Calendar.getInstance();
        time.setTime((Date) jSpTime.getValue());
        Calendar result = (Calendar) initial.clone();
        result.clear();
        result.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), 0);
        result.getTimeInMillis();   // computes the other fields, e.g. DAY_OF_WEEK
        calendar = result;
        isDateChanged = true;
        setVisible(false);
    }

    /** The date and time confirmed with OK, else the one given to the constructor. */
    public Calendar getCalendar() {
        return calendar;
    }

    /** True once the user has confirmed a date and time with OK. */
    public boolean getIsDateChanged() {
        return isDateChanged;
    }
}
