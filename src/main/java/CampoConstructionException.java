public class CampoConstructionException extends Exception {
public CampoConstructionException(String Descrizione,int pos_iniz,int pos_fin,String messaggio){
// Message format: "Record <desc> I:<start> F:<end> - <message>".
super ("Record "+ Descrizione + " I:" + new Integer(pos_iniz).toString()
+" F:" +new Integer(pos_fin).toString()+" - "+messaggio);
}
}
