/**
 * Carries a field's record start position and numeric error code for callers to read.
 */
public class ControlloCampoException extends Exception {
private int pos_iniz; 
private int cod_err;
public int getPosiniz(){return pos_iniz;}
public int getCoderr(){return cod_err;}
public ControlloCampoException(int pos,int cod_errore){
super();
pos_iniz=pos;
cod_err=cod_errore;
}
}
