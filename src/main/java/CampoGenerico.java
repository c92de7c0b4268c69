/*
 * Holds one slice of a fixed-width record and runs the shared blank, mandatory and numeric checks
 * that subclasses build on.
 */
import java.math.BigDecimal;

public class CampoGenerico {
	protected String campo="";
        protected boolean obbligatorio;
        protected boolean numerico;
        protected int inizio_record;
	private boolean prosegui;
protected boolean stopControl()
{if(prosegui) return false;
 else return true;
 }
public CampoGenerico(String Record, int inizio,int fine,boolean Obbligatorio,boolean Numerico )  {
	inizio_record=inizio;
	obbligatorio=Obbligatorio;
	numerico=Numerico;
 try {
    // Start and end are 1-based inclusive, so inizio 3 and fine 5 take characters 3 to 5. A bad
    // range leaves campo empty.
    campo =Record.substring(inizio-1, fine);
  }
  catch (Throwable t) { }
}
public void setOffsetiniziorecord(int offset){inizio_record+=offset;}
public void  controlla() throws ControlloCampoException {
  prosegui=!(campo.trim().length()==0);
  if (obbligatorio && !prosegui) throw new ControlloCampoException(inizio_record,1);
else  {
		if (numerico  && prosegui) {
			// A zero value such as "0.00" clears prosegui, so stopControl tells subclasses to skip
			// their checks.
			try {prosegui=new BigDecimal(campo).compareTo(new BigDecimal(0.0))!=0;}
  			catch (Throwable t) {throw new ControlloCampoException(inizio_record,2);}
			}
  }

 }
}
