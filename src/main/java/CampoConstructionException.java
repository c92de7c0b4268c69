/**
 * Exception whose message reads "Record <description> I:<start> F:<end> - <text>".
 */
public class CampoConstructionException extends Exception {
public CampoConstructionException(String Descrizione,int pos_iniz,int pos_fin,String messaggio){
super ("Record "+ Descrizione + " I:" + pos_iniz
+" F:" +pos_fin+" - "+messaggio);
}
}
