import com.zallador.cis.server.Adapter;

/**
 * The job description page ("Isteis_Job_Description") that the job search opens on a row
 * double-click: it shows the offer, and keeps the seeker and the offer it was opened for.
 */
public class IsteisJobDescriptionAdapater extends Adapter {
    String my_tcid;
    String my_job_id;


    public String getCompany_name() {
        return m_company_name;
    }

    public void setCompany_name(String value) {
        m_company_name = value;
    }

    String m_company_name;

    public String getDate() {
        return m_date;
    }

    public void setDate(String value) {
        m_date = value;
    }

    String m_date;

    public String getPosition() {
        return m_position;
    }

    public void setPosition(String value) {
        m_position = value;
    }

    String m_position;

    public String getWebsite() {
        return m_website;
    }

    public void setWebsite(String value) {
        m_website = value;
    }

    String m_website;

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String value) {
        m_description = value;
    }

    String m_description;

    public String getAddress() {
        return m_address;
    }

    public void setAddress(String value) {
        m_address = value;
    }

    String m_address;
}
