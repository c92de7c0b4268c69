/*
 * Checks a field's final check character. Values BigDecimal can parse use the 11-digit rule, and
 * all others use the 16-character table rule. A mismatch throws code 37.
 */
import java.math.BigDecimal;

public class CampoCodiceFiscale extends CampoGenerico {
public CampoCodiceFiscale(String record, int inizio,int fine ) throws CampoConstructionException {
super(record,inizio,fine,false,false);
}
public void controlla() throws ControlloCampoException {
  super.controlla();
  if (stopControl()) return;
  String codice,abt;
  boolean numerico;
  int lastch;
  abt = "ABCDEFGHIJKLMNOPQRSTUVWXYZ    0123456789            ";
  String dispfiscali="BAKPLCQDREVOSFTGUHMINJWZYX    10   2 3 4   5 6 7 8 9";
  codice=campo;
  codice = codice.trim().toUpperCase();
  try {new BigDecimal (codice); numerico=true;}
  catch (NumberFormatException e) { numerico=false;}
    if (numerico ) {
	   // 11-digit numeric code: check digit from the first ten digits
	   codice  = "           " + codice;
	   codice = codice.substring(codice.length() - 11);
	   int acc=0,procch;
	   for (int i = 1; i<=10; i+=2) {
	   acc+= codice.charAt(i - 1) - 48;
	   procch = codice.charAt(i) - 48;
	   // Adds the digit sum of the doubled digit. For 12345678903 the odd places give 1+3+5+7+9 =
	   // 25 and the doubled ones 4+8+3+7+0 = 22, so acc is 47 and 10 - 7 gives the check digit 3.
	   acc+=  procch * 2 % 10 + procch * 2 / 10;
	   }
  // When acc % 10 is 0 this is "10", and its last character gives '0'.
  String sprox = Integer.toString(10 - acc % 10);
	  lastch = sprox.charAt(sprox.length() - 1);
    }
   else {
     // 16-character code: check letter from the first fifteen characters
     codice = "                " + codice;
     codice = codice.substring(codice.length() - 16);
     int acc=0;
     byte [] ch=codice.getBytes();
     for (int i = 1; i<16; i++)
	                 if (i % 2 == 0)  {
		                                        // (index + 1) % 30 - 1 turns a table position into a
		                                        // score, folding positions 30 and up back to 0 and
		                                        // giving -1 for a character not found.
		                                        acc += (abt.indexOf(ch[i-1]) + 1) % 30 - 1;
		                                 }
            	                 else	{acc += (dispfiscali.indexOf(ch[i - 1]) + 1) % 30 - 1;}
	  lastch = acc % 26 + 65;

   }
   if (codice.charAt(codice.length()-1) != (char) lastch) throw new ControlloCampoException(inizio_record,37);
 }
}
