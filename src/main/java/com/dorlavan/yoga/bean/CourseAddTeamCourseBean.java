/*
 * Groups the option lists a course-creation screen loads in one response: payment methods,
 * experience rules, classrooms, lessons, tags and tutors. IsPayBean feeds a picker through
 * IPickerViewData, while the other five element types pair an int id and a name with a local
 * select flag that the screen toggles to record choices. Every list reference is null until set.
 */
package com.dorlavan.yoga.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

/**
 * 添加课程页面的初始化数据：支付方式、体验规则、教室、课程、标签、导师
 */
public class CourseAddTeamCourseBean {
    /**
     * Its elements carry String ids, whereas the other five lists here use int ids, so the two
     * kinds cannot share one id collection.
     */
    private List<IsPayBean> isPay;
    private List<ExperienceRuleBean> experienceRule;
    private List<ClassroomBean> classroom;
    private List<LessonBean> lesson;
    private List<TagBean> tag;
    private List<TutorBean> tutor;

    public List<IsPayBean> getIsPay() {
        return isPay;
    }

    public void setIsPay(List<IsPayBean> isPay) {
        this.isPay = isPay;
    }

    public List<ExperienceRuleBean> getExperienceRule() {
        return experienceRule;
    }

    public void setExperienceRule(List<ExperienceRuleBean> experienceRule) {
        this.experienceRule = experienceRule;
    }

    public List<ClassroomBean> getClassroom() {
        return classroom;
    }

    public void setClassroom(List<ClassroomBean> classroom) {
        this.classroom = classroom;
    }

    public List<LessonBean> getLesson() {
        return lesson;
    }

    public void setLesson(List<LessonBean> lesson) {
        this.lesson = lesson;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public List<TutorBean> getTutor() {
        return tutor;
    }

    public void setTutor(List<TutorBean> tutor) {
        this.tutor = tutor;
    }

    /**
     * 支付方式，id 作为 isPay 提交
     */
    public static class IsPayBean implements IPickerViewData {
        /**
         * Text id; compare it with equals, not ==, since two equal ids can be different String
         * objects.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Makes the picker list each option by its name; a null name hands the picker null for
         * that row.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Same shape as the four classes that follow: an int id, a name, and a select flag that starts
     * false because it is a primitive boolean.
     */
    public static class ExperienceRuleBean {
        private int id;
        private String name;
        /** 仅本地使用 */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Nothing here clears other entries when one is selected, so several entries can be true
         * at once; single-choice screens must reset the rest themselves.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Its id reads 0 if never set, so an id of 0 cannot be told apart from a missing one.
     */
    public static class ClassroomBean {
        private int id;
        private String name;
        /** 仅本地使用 */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A separate class from the others despite identical fields, so a list of one type cannot be
     * passed where another is expected without copying.
     */
    public static class LessonBean {
        private int id;
        private String name;
        /** 仅本地使用 */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class TagBean {
        private int id;
        private String name;
        /** 仅本地使用 */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * The select flag lives in the bean, so reusing the same list on another screen carries
     * earlier selections over unless they are reset.
     */
    public static class TutorBean {
        private int id;
        private String name;
        /** 仅本地使用 */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
